package com.lanvenor.eksisozluk.ui.writeEntryComment

import app.core.EntryPreviewBinding

/**
 * The names WriteEntryCommentFragment gives the views of fragment_write_entry_comment, on the
 * binding that the data binder makes for that layout (EntryPreviewBinding).
 */
internal val EntryPreviewBinding.commentHint get() = inputView
internal val EntryPreviewBinding.postComment get() = footerText // sendEntry
internal val EntryPreviewBinding.cancel get() = subtitleView // cancelWrite
internal val EntryPreviewBinding.biographyButton get() = footerTitle // removeBiography
internal val EntryPreviewBinding.entryUserName get() = titleView // authorUsername
internal val EntryPreviewBinding.entryDate get() = replyView // entryTime
internal val EntryPreviewBinding.entryContent get() = bodyView
internal val EntryPreviewBinding.refreshTime get() = container // contentContainer
internal val EntryPreviewBinding.iconEmoji get() = divider // line
internal val EntryPreviewBinding.quote get() = footerBody // tvEntryPreviewText
internal val EntryPreviewBinding.iconColor get() = authorView // entryMacroBknzHede
internal val EntryPreviewBinding.iconImage get() = dateView // entryMacroHede
internal val EntryPreviewBinding.bulletList get() = voteView // entryMacroPoint
internal val EntryPreviewBinding.orderedList get() = favoriteView // entryMacroSpoiler
internal val EntryPreviewBinding.showInputLength get() = countView // entryMacroHttp
internal val EntryPreviewBinding.iconLink get() = shareView // entryPreview
