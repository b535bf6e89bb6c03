/*
 * Runs one text editor in two modes: writing or editing a comment on an entry, or editing the
 * user's biography. initViews copies the entry and the mode flags from the fragment arguments into
 * the view model, then fills the editor for the chosen mode and wires the toolbar buttons to
 * EntryCommentClickListener, each with its own numeric code. Results arrive through viewState,
 * resultEvent and the view model's successEvent and errorEvent, all observed on the view
 * lifecycle. Both the system back press and the cancel button go through confirmCancel, which asks
 * for confirmation only when the editor holds text.
 */
package com.lanvenor.eksisozluk.ui.writeEntryComment

import android.text.InputType
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.core.BundleKeys
import app.core.ConfirmCancelListener
import app.core.ConfirmDialog
import app.core.DateUtils
import app.core.EntryCommentClickListener
import app.core.EventHandler
import app.core.EntryPreviewBinding as FragmentWriteEntryCommentBinding
import app.core.LiveDataObserver as FunctionObserver
import app.core.QuoteDialog
import app.core.QuoteSelectedListener
import app.core.EventLiveData as SingleLiveEvent
import app.core.ViewObserver
import app.core.EntryScreenState as WriteEntryCommentViewModel
import app.core.findMainActivity
import app.core.hide
import app.core.setContent
import app.core.AppUtils.showKeyboard as toggleKeyboard
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse

/**
 * Fragment used to write entry comments or edit the biography
 */
class WriteEntryCommentFragment :
    BaseFragment<FragmentWriteEntryCommentBinding, WriteEntryCommentViewModel>() {
    override fun getLayoutId() = R.layout.fragment_write_entry_comment

    /**
     * Exposed as a plain field for Java callers and observed in observeViewModel with ViewObserver
     * code 1.
     */
    @JvmField val resultEvent = SingleLiveEvent()

    /**
     * Both observers are tied to viewLifecycleOwner, so they are removed with the view rather than
     * with the fragment.
     */
    override fun observeViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner, ViewObserver(this, 0))

        resultEvent.observe(viewLifecycleOwner, ViewObserver(this, 1))
    }

    override fun initViews() {
        // The progress indicator stays hidden while the editor is open; onDestroyView shows it
        // again.
        setProgressVisible(false)

        // The rank is compared as the string "1"; for that rank the input-length button is hidden.
        if (userSession.getUserRank() == "1") {
            hide(binding.showInputLength)
        }

        // With no arguments, the view model fields are left as they are, so the null check below
        // sees whatever viewModel.entry already held.
        arguments?.let { args ->
            val entry = args.getParcelable<EntryResponse>(BundleKeys.ENTRY_KEY)
            viewModel.userProperty = args.get(BundleKeys.USER_PROPERITY_KEY) as UserProperityResponse?
            viewModel.isBiographyEdit = args.getBoolean(BundleKeys.IS_BIOGRAPHY_EDIT, false)
            // Comment-edit mode is read from the IS_REPLY key and defaults to false.
            viewModel.isCommentEdit = args.getBoolean(BundleKeys.IS_REPLY)

            entry?.let {
                viewModel.entry = it

                // The parent comment is read only in comment-edit mode, and a missing one leaves
                // commentEntry unchanged.
                if (viewModel.isCommentEdit) {
                    val parentCommentResponse =
                        args.getParcelable<EntryResponse>(BundleKeys.PARENT_COMMENT_KEY)

                    if (parentCommentResponse != null) {
                        viewModel.commentEntry = parentCommentResponse
                    }
                }
            }
        }

        val entry: EntryResponse? = viewModel.entry

        // A null entry only shows an error snackbar and leaves the editor unfilled, but the
        // listeners below are still attached.
        if (entry == null) {
            (context?.findMainActivity()?.showSnackbar(
                getString(R.string.deleteMessageError), true
            ))
        } else {
            if (viewModel.isBiographyEdit) { // biyografi duzenle
                hide(binding.refreshTime)
                hide(binding.iconEmoji)

                binding.postComment.text = getString(R.string.save)
                binding.commentHint.hint = ""
                binding.commentHint.requestFocus()

                toggleKeyboard(binding.commentHint)

                // The clear-biography button appears only when there is a non-empty biography, and
                // it is wired with code 3.
                viewModel.userProperty?.biograpyh?.let {
                    if (it.isNotEmpty()) {
                        binding.biographyButton.visibility = View.VISIBLE
                        binding.biographyButton.setOnClickListener(EntryCommentClickListener(this, 3))
                    }
                }

                // A null biography gives an empty editor.
                binding.commentHint.setText(viewModel.userProperty?.biograpyh ?: "")
            } else { // normal durum
                binding.entryUserName.text = entry.authorResponse?.nick

                DateUtils.setDateText(binding.entryDate, entry.created, entry.lastUpdated)
                entry.content?.let { binding.entryContent.setContent(it, false, 6) }

                if (viewModel.isCommentEdit) {
                    // This relies on commentEntry having been set from PARENT_COMMENT_KEY above.
                    binding.commentHint.setText(viewModel.commentEntry.commentSummary.content)
                }
            }
        }

        // Global back press
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback belongs to viewLifecycleOwner and starts enabled, so it handles
                // every back press while the view exists.
                override fun handleOnBackPressed() {
                    confirmCancel()
                }
            },
        )

        binding.cancel.setOnClickListener { confirmCancel() }
        // Codes 1 through 9 each pick a distinct action inside EntryCommentClickListener; code 3
        // is used above for the biography button.
        binding.postComment.setOnClickListener(EntryCommentClickListener(this, 1))
        binding.quote.setOnClickListener(EntryCommentClickListener(this, 2))
        binding.iconColor.setOnClickListener(EntryCommentClickListener(this, 4))
        binding.iconImage.setOnClickListener(EntryCommentClickListener(this, 5))
        binding.bulletList.setOnClickListener(EntryCommentClickListener(this, 6))
        binding.orderedList.setOnClickListener(EntryCommentClickListener(this, 7))
        binding.showInputLength.setOnClickListener(EntryCommentClickListener(this, 8))
        binding.iconLink.setOnClickListener(EntryCommentClickListener(this, 9))

        viewModel.apply {
            // Success and error are told apart by EventHandler codes 0 and 1, and both pass 10 to
            // FunctionObserver.
            successEvent.observe(
                viewLifecycleOwner,
                FunctionObserver(10, EventHandler(this@WriteEntryCommentFragment, 0)),
            )

            errorEvent.observe(
                viewLifecycleOwner,
                FunctionObserver(10, EventHandler(this@WriteEntryCommentFragment, 1)),
            )
        }
        // The input type is set after the text is filled in, giving a multi-line plain-text field.
        binding.commentHint.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

        // In comment-edit mode the editor gets focus and the keyboard is toggled, just as in
        // biography mode above.
        if (viewModel.isCommentEdit) {
            binding.commentHint.requestFocus()
            toggleKeyboard(binding.commentHint)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This restores the progress indicator that initViews hid.
        setProgressVisible(true)
    }

    fun confirmCancel() {
        // Only an exactly empty string leaves at once; whitespace such as "  " is not "", so it
        // still brings up the dialog.
        if (getEntryText() == "") {
            popBackStack()
        } else {
            // If there is no context, nothing happens; the dialog reports back through
            // ConfirmCancelListener code 0.
            context?.let {
                ConfirmDialog(
                    requireContext(),
                    getString(R.string.controlContentDialogHeader),
                    getString(R.string.controlContentDialogDesc),
                    ConfirmCancelListener(this, 0),
                    getString(R.string.controlContentDialogSuccessText),
                    getString(R.string.controlContentDialogCancelText),
                ).show()
            }
        }
    }

    fun getEntryText(): String = binding.commentHint.text.toString()

    fun showQuoteDialog(type: String) {
        if (context != null) {
            val editText = binding.commentHint
            var selectedText = ""
            try {
                val selectionStart = minOf(editText.selectionStart, editText.selectionEnd)
                val selectionEnd = maxOf(editText.selectionStart, editText.selectionEnd)
                // A backwards selection gives start past end, so the bounds are ordered first.
                // Any other error is caught below.
                val selection = editText.text?.subSequence(selectionStart, selectionEnd)?.toString()
                // With no selection, start equals end and the subsequence is empty, so the quote
                // stays "".
                if (!selection.isNullOrEmpty()) {
                    selectedText = selection
                }
            } catch (e: Exception) {
                // an unreadable selection leaves the quote empty
            }
            // The fourth argument tests the raw selectionStart, not the ordered start, and is true
            // when the cursor or anchor sits at the beginning of the text.
            QuoteDialog(
                requireContext(),
                type,
                selectedText,
                binding.commentHint.selectionStart == 0,
                QuoteSelectedListener(selectedText, this),
            ).show()
            // The keyboard is toggled on the fragment's root view after the dialog is shown.
            view?.let { toggleKeyboard(it) }
        }
    }
}
