/*
 * Reads its arguments into WriteEntryVM (entryId for an edit, title and topic for a new entry),
 * fills the input, and wires the buttons to the view model's send, draft and upload requests.
 * entryId must be set before the null check that decides whether local autosave runs. A new
 * entry's text is saved locally on every change, and an autosaved text comes back through
 * localEntryStore. observeViewModel turns each request's state into messages. After a successful
 * send it flags the screen below and leaves.
 */
package com.lanvenor.eksisozluk.ui.writeEntry;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.core.AppUtils;
import app.core.BundleKeys;
import app.core.ConfirmDialog;
import app.core.DateUtils;
import app.core.DeferredTask;
import app.core.EntryViewExtensions;
import app.core.WriteEntryBinding;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.editEntryContent.EditEntryContentResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse;
import com.lanvenor.eksisozluk.entities.imageUpload.ImageUploadResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import kotlin.Unit;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

/**
 * Writes a new entry in a topic (DRAFT_ID / ENTRIES / entry / EKSI_ENTRIES: the topic, with its
 * draft) or edits one (EDIT_ENTRY_CONTENT from an entry's menu, KEY_ENTRY from the trash: the
 * content to edit). A new entry's text is autosaved locally under the title and may be kept as
 * the topic's draft on the server. The macro buttons open the macro dialog through DeferredTask's
 * write-entry case; the image button uploads a picked image and puts its link in the text.
 */
public final class WriteEntryFragment extends BaseFragment<WriteEntryBinding, WriteEntryVM> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write_entry;
    }

    @Override
    public void initViews() {
        // With no arguments, every lookup below returns null, so the screen opens as an empty new
        // entry.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        EditEntryContentResponse edited = (EditEntryContentResponse) (args.containsKey(BundleKeys.EDIT_ENTRY_CONTENT)
                ? args.get(BundleKeys.EDIT_ENTRY_CONTENT) : args.get(BundleKeys.KEY_ENTRY));
        String content = "";
        if (edited != null) {
            viewModel.entryId = edited.getId();
            viewModel.title = edited.getTitle();
            content = edited.getContent();
        } else {
            // The first key present wins: DRAFT_ID, then ENTRIES, entry and EKSI_ENTRIES for null
            // values. A value that is not an EksiEntriesResponse leaves title and content unset.
            Object topic = args.containsKey(BundleKeys.DRAFT_ID) ? args.get(BundleKeys.DRAFT_ID) : args.get(BundleKeys.ENTRIES);
            topic = topic != null ? topic : args.get(BundleKeys.entry);
            topic = topic != null ? topic : args.get(BundleKeys.EKSI_ENTRIES);
            if (topic instanceof EksiEntriesResponse) {
                EksiEntriesResponse entries = (EksiEntriesResponse) topic;
                viewModel.topic = entries;
                viewModel.title = entries.getTitle();
                // The server's draft of the topic is preferred over the topic's edit content.
                content = entries.getDraftEntry() != null ? entries.getDraftEntry().getContent() : entries.getEditContent();
            }
        }
        binding.actionEight.setText(viewModel.title);
        // Text already in the field is kept, so only an empty input takes the argument's content.
        if (content != null && binding.inputField.getText().length() == 0) {
            binding.inputField.setText(content);
        }
        // A null entryId means a new entry: only then is the text autosaved under the title. When
        // editing, the draft buttons are hidden because the draft calls work by title.
        if (viewModel.entryId == null) {
            // The autosaved text arrives later through localEntryStore. The observer fills it in
            // only if the field is still empty, so content from the arguments wins.
            viewModel.loadLocal();
            // The watcher is added after the initial setText, so filling the field from the
            // arguments does not itself trigger a save.
            binding.inputField.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable text) {
                    viewModel.saveLocal(text.toString());
                }
            });
        } else {
            AppUtils.hide(binding.footerLabel);
            AppUtils.hide(binding.subtitleText);
        }
        // Saves the current text as the topic's draft on the server; a blank text is refused with
        // a message instead.
        binding.footerLabel.setOnClickListener(v -> {
            if (!blank()) {
                viewModel.saveEntryToRemote(binding.inputField.getText().toString());
            }
        });
        binding.subtitleText.setOnClickListener(v -> viewModel.deleteEntryFromRemote());

        binding.titleText.setOnClickListener(v -> confirmCancel());
        binding.footerHint.setOnClickListener(v -> send());
        // Each macro button opens the macro dialog through DeferredTask with its format. {0} marks
        // where the user's input goes, so "(bkz: {0})" with "x" gives "(bkz: x)".
        setMacro(binding.actionTwo, "(bkz: {0})");
        setMacro(binding.actionThree, "`{0}`");
        setMacro(binding.actionFive, "`:{0}`");
        setMacro(binding.actionSix, "--- `spoiler` ---\n\n{0}\n--- `spoiler` ---");
        setMacro(binding.actionFour, "[{0}]");
        binding.actionSeven.setOnClickListener(v -> togglePreview());
        // The chooser is opened with this fragment, so the picked image comes back through
        // onActivityResult.
        binding.actionOne.setOnClickListener(v -> new EasyImage.Builder(requireContext()).build().openChooser(this));
    }

    /** The picked image is uploaded; its link goes into the text where the cursor stands. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new EasyImage.Builder(requireContext()).build().handleActivityResult(requestCode, resultCode, data, requireActivity(), new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                // Only the first picked file is uploaded; its link is inserted when
                // imageUploadState reports success.
                viewModel.uploadImage(imageFiles[0].getFile());
            }
        });
    }

    private void setMacro(TextView button, String format) {
        button.setOnClickListener(v -> new DeferredTask(23, this, format).invoke());
    }

    private void togglePreview() {
        // The input is visible while editing, so a click then renders the current text into
        // captionText and swaps to it. The next click swaps back without re-rendering.
        boolean preview = binding.inputField.getVisibility() == View.VISIBLE;
        if (preview) {
            EntryViewExtensions.setContent(binding.captionText, binding.inputField.getText().toString(), false, 0);
        }
        binding.captionText.setVisibility(preview ? View.VISIBLE : View.GONE);
        binding.inputField.setVisibility(preview ? View.GONE : View.VISIBLE);
    }

    private void send() {
        if (!blank()) {
            viewModel.sendEntry(binding.inputField.getText().toString());
        }
    }

    /** An empty text is refused with the code's message. */
    private boolean blank() {
        // The text is trimmed, so a text of only spaces or newlines also counts as blank.
        boolean blank = binding.inputField.getText().toString().trim().isEmpty();
        if (blank) {
            showMainMessage(getString(R.string.errorBlankEntryText2), true);
        }
        return blank;
    }

    /** Leaves at once when nothing is written, else asks first. */
    public void confirmCancel() {
        // Not trimmed here: whitespace-only text still asks before leaving.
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
        // handleViewState shows the loading and error states. On SUCCESS the screen also sends its
        // result back and leaves.
        viewModel.sendEntryState.observe(getViewLifecycleOwner(), (ViewState state) -> {
            handleViewState(state, false);
            if (state.getStatus() == ViewStatus.SUCCESS) {
                // The screen below learns that the entry went (the trash reloads, topic create opens the topic).
                NavController controller = DateUtils.findNavController(this);
                // With no screen below, nothing is flagged and the fragment only pops.
                NavBackStackEntry previous = controller == null ? null : controller.getPreviousBackStackEntry();
                if (previous != null) {
                    previous.getSavedStateHandle().set(DateUtils.RESULT_KEY, true);
                }
                popBackStack();
            }
        });
        viewModel.saveEntryState.observe(getViewLifecycleOwner(), (ViewState state) -> handleViewState(state, false));
        viewModel.deleteEntryState.observe(getViewLifecycleOwner(), (ViewState state) -> handleViewState(state, false));
        viewModel.imageUploadState.observe(getViewLifecycleOwner(), (ViewState state) -> {
            handleViewState(state, false);
            if (state.getStatus() == ViewStatus.SUCCESS) {
                // getSelectionStart can be -1 when the field has no cursor, so the position is
                // clamped to 0 and the link goes at the start.
                binding.inputField.getText().insert(Math.max(0, binding.inputField.getSelectionStart()), ((ImageUploadResponse) state.getData()).getUrl());
            }
        });
        // finished is set once a draft is saved or deleted on the server, which closes the writer.
        viewModel.finished.observe(getViewLifecycleOwner(), done -> popBackStack());
        viewModel.localEntryStore.observe(getViewLifecycleOwner(), text -> {
            // Autosaved text fills only an empty field, so text typed or loaded earlier is never
            // replaced.
            if (binding.inputField.getText().length() == 0) {
                binding.inputField.setText(text);
            }
        });
    }
}
