package com.lanvenor.eksisozluk.ui.writeEntry;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.core.BundleKeys;
import app.core.ConfirmDialog;
import app.core.DeferredTask;
import app.core.EntryViewExtensions;
import app.core.WriteEntryBinding;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.editEntryContent.EditEntryContentResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import kotlin.Unit;

/**
 * Writes a new entry in a topic (ENTRIES / entry / EKSI_ENTRIES: the topic, with its draft) or
 * edits one (EDIT_ENTRY_CONTENT from an entry's menu, KEY_ENTRY from the trash: the content to
 * edit). The macro buttons open the macro dialog through DeferredTask's write-entry case.
 */
public final class WriteEntryFragment extends BaseFragment<WriteEntryBinding, WriteEntryVM> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write_entry;
    }

    @Override
    public void initViews() {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        EditEntryContentResponse edited = (EditEntryContentResponse) (args.containsKey(BundleKeys.EDIT_ENTRY_CONTENT)
                ? args.get(BundleKeys.EDIT_ENTRY_CONTENT) : args.get(BundleKeys.KEY_ENTRY));
        String content = "";
        if (edited != null) {
            viewModel.entryId = edited.getId();
            viewModel.title = edited.getTitle();
            content = edited.getContent();
        } else {
            Object topic = args.get(BundleKeys.ENTRIES);
            topic = topic != null ? topic : args.get(BundleKeys.entry);
            topic = topic != null ? topic : args.get(BundleKeys.EKSI_ENTRIES);
            if (topic instanceof EksiEntriesResponse) {
                EksiEntriesResponse entries = (EksiEntriesResponse) topic;
                viewModel.title = entries.getTitle();
                content = entries.getDraftEntry() != null ? entries.getDraftEntry().getContent() : entries.getEditContent();
            }
        }
        binding.actionEight.setText(viewModel.title);
        if (content != null && binding.inputField.getText().length() == 0) {
            binding.inputField.setText(content);
        }

        binding.titleText.setOnClickListener(v -> confirmCancel());
        binding.footerHint.setOnClickListener(v -> send());
        setMacro(binding.actionTwo, "(bkz: {0})");
        setMacro(binding.actionThree, "`{0}`");
        setMacro(binding.actionFive, "`:{0}`");
        setMacro(binding.actionSix, "--- `spoiler` ---\n\n{0}\n--- `spoiler` ---");
        setMacro(binding.actionFour, "[{0}]");
        binding.actionSeven.setOnClickListener(v -> togglePreview());
    }

    private void setMacro(TextView button, String format) {
        button.setOnClickListener(v -> new DeferredTask(23, this, format).invoke());
    }

    private void togglePreview() {
        boolean preview = binding.inputField.getVisibility() == View.VISIBLE;
        if (preview) {
            EntryViewExtensions.setContent(binding.captionText, binding.inputField.getText().toString(), false, 0);
        }
        binding.captionText.setVisibility(preview ? View.VISIBLE : View.GONE);
        binding.inputField.setVisibility(preview ? View.GONE : View.VISIBLE);
    }

    private void send() {
        String text = binding.inputField.getText().toString();
        if (text.trim().isEmpty()) {
            showMainMessage(getString(R.string.errorBlankEntryText2), true);
        } else {
            viewModel.sendEntry(text);
        }
    }

    /** Leaves at once when nothing is written, else asks first. */
    public void confirmCancel() {
        if (binding.inputField.getText().length() == 0) {
            popBackStack();
            return;
        }
        new ConfirmDialog(requireContext(), getString(R.string.controlContentDialogHeader),
                getString(R.string.controlContentDialogDesc), () -> {
                    popBackStack();
                    return Unit.INSTANCE;
                }, getString(R.string.controlContentDialogSuccessText),
                getString(R.string.controlContentDialogCancelText)).show();
    }

    @Override
    public void observeViewModel() {
        viewModel.sendEntryState.observe(getViewLifecycleOwner(), (ViewState state) -> {
            handleViewState(state, false);
            if (state.getStatus() == ViewStatus.SUCCESS) {
                popBackStack();
            }
        });
    }
}
