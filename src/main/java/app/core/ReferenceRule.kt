/*
 * Parses one reference at the start of the input, with the syntax chosen by the constructor's
 * type. Type 0 handles # followed by digits, 1 handles ? followed by digits, and 2 handles a
 * single plain character. Type 3 handles a (soru topic, 4 a (bkz reference, 5 a backtick
 * reference, and any other value an (ara search. Type 4 hands (ara and (soru input to new rules of
 * types 6 and 3, and type 5 hands colon-bearing references to EntryRefRule. Each branch returns a
 * DialogBuilder with styled text and the number of input characters consumed. On a mismatch it
 * returns the first character with a count of 1, so the caller moves on by one.
 */
package app.core

import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.lanvenor.eksisozluk.helper.markdown.pattern.Pattern

/**
 * type is fixed per instance; redirects build new instances instead of changing it.
 */
class ReferenceRule(private val type: Int) : InlineRule() {

    override fun parse(content: String): DialogBuilder {

        when (type) {

            0 -> { // #entry

                val span = SpannableStringBuilder(content)

                // \G anchors the match at index 0, so a # further into content is ignored; e.g.
                // #123 abc yields entryId 123 and end 4, while eleven digits fail because the word
                // boundary cannot hold after ten.
                val regexTopic = Pattern("\\G\\#(?<entryId>\\d{1,10})\\b", 2).matcher(content)
                val matcherTopic = regexTopic.matcher

                return if (matcherTopic.find()){

                    val entryId = regexTopic.group("entryId")
                    val startIndex = matcherTopic.start()
                    val endIndex = matcherTopic.end()

                    span.setSpan(
                        TagClickSpan(0, entryId),
                        startIndex,
                        endIndex,
                        0
                    )

                    // subSequence of the builder keeps the span set above, so the result is just
                    // the clickable #123 with 4 consumed.
                    DialogBuilder(SpannableString(span.subSequence(startIndex, endIndex)), endIndex, 12)


                }else{

                    DialogBuilder(SpannableString(content.first().toString()), 1, 12)

                }

            }
            1 -> { // ?matter

                val span = SpannableStringBuilder(content)

                // Matched against the builder itself; the click listener receives that builder,
                // the match range and kind 2.
                val regexEntry = Pattern("\\G\\?(?<matterId>\\d{1,10})\\b", 2).matcher(span)
                val matcherEntry = regexEntry.matcher

                return if (matcherEntry.find()){

                    val startIndex = matcherEntry.start()
                    val endIndex = matcherEntry.end()

                    span.setSpan(
                        SpannableClickListener(startIndex, endIndex, 2, span),
                        startIndex, endIndex, 0
                    )

                    DialogBuilder(SpannableString(span.subSequence(startIndex, endIndex)), endIndex, 12)

                }else{

                    DialogBuilder(SpannableString(content.first().toString()), 1, 12)

                }

            }
            2 -> { // plain character

                // Emits exactly one character and never looks further.
                return DialogBuilder(SpannableString(content[0].toString()), 1, 12)

            }
            3 -> { // (question)

                // Only text up to the first closing parenthesis is examined, so a parenthesized
                // part inside the title cannot complete a match here.
                val endIndex = content.indexOf(')')

                if (endIndex == -1) return DialogBuilder(SpannableString(content[0].toString()), 1, 12 )

                val sequence = content.subSequence(0..endIndex)
                val span = SpannableString(sequence)

                val regexTopic = Pattern("\\G\\(soru[\\:\\;\\.]\\s*(?<title>[^\\(\\)\\`\n\r\\:\\s][^\\(\\)\\`\n\r\\:]*(\\s?\\([^\\(\\)\\`\n\r\\:\\s][^\\(\\)\\`\n\r\\:]*\\))?(\\/\\d{1,10}|\\/\\#\\d{1,10}|\\/@[a-z\\d\\s']{1,40})?)\\s*\\)", 2).matcher(sequence)
                val matcherTopic = regexTopic.matcher

                if (!matcherTopic.find())
                    return DialogBuilder(SpannableString(sequence.first().toString()), 1, 12)

                val clickedTopic = regexTopic.group("title")
                // The click span goes on the first occurrence of the title after the keyword.
                // Everything up to the closing parenthesis is consumed.
                val startIndex = span.indexOf(clickedTopic, "(soru:".length)
                // Search begins after the six characters of (soru:, e.g. (soru: abc) gives
                // startIndex 7 and endSpan 10.
                val endSpan = startIndex + clickedTopic.length

                span.setSpan(SpannableClickListener(startIndex, endSpan, 0, span), startIndex, endSpan, 0)

                // The whole slice through the closing parenthesis is returned and consumed,
                // keyword and parentheses included.
                return DialogBuilder(span, span.length, 12)

            }
            4 -> { // (ref)

                var endIndex = content.indexOf(")")

                if (endIndex == -1) return DialogBuilder(SpannableString(content[0].toString()), 1, 12)

                // startsWith at offset 1 skips the open parenthesis, so (ara and (soru input is
                // parsed by those rule types instead.
                if (content.startsWith("ara", 1)) return ReferenceRule(6).parse(content)

                if (content.startsWith("soru", 1)) return ReferenceRule(3).parse(content)

                var span =
                    content.subSequence(0..endIndex)

                // When an open parenthesis sits inside the first pair, the slice is widened to the
                // next closing parenthesis; e.g. (bkz: a (b)) x first ends at index 10 and is
                // widened to 11.
                if (endIndex != closingParenIndex(span.toString(), content.toString())) {
                    endIndex = closingParenIndex(span.toString(), content.toString())
                    span = content.subSequence(0..endIndex)
                }

                // Drops the closing parenthesis, trims and re-adds it, so (bkz: a ) becomes (bkz:
                // a); because ) is appended, the first colon is never the last character and the
                // index check below stays in range.
                var cloningContent = span.subSequence(0, endIndex).toString().trim() + ")"

                val colonIndex = cloningContent.indexOf(":")
                // A colon directly followed by text gets a space, e.g. (bkz:a) becomes (bkz: a);
                // only the first colon is checked. This copy is for display; the regex below still
                // runs on the unmodified slice.
                if (colonIndex != -1 && cloningContent[colonIndex + 1] != ' ')
                    cloningContent = cloningContent.substring(0, colonIndex + 1) + " " + cloningContent.substring(colonIndex + 1, cloningContent.length)

                val cloning = SpannableString(cloningContent)
                val regexTopic =
                    Pattern("\\G\\(bkz[\\:\\;\\.]\\s*(?<title>[^\\(\\)\\`\n\r\\:\\s][^\\(\\)\\`\n\r\\:]*(\\s?\\([^\\(\\)\\`\n\r\\:\\s][^\\(\\)\\`\n\r\\:]*\\))?(\\/\\d{1,10}|\\/\\#\\d{1,10}|\\/@[a-z\\d\\s']{1,40})?)\\s*\\)", 2).matcher(
                        span
                    )
                val matcherTopic = regexTopic.matcher

                if (matcherTopic.find()) {

                    // The title may end in /digits, /#digits or /@name.
                    val clickedText = regexTopic.group("title").trim().toString() // white space silinmeli

                    if (!clickedText.contains("/#")) {
                        // the title part before the last slash may be at most 50 characters
                        val slashIndex = clickedText.lastIndexOf('/')
                        // Without a slash the whole title is measured, so a 51-character title
                        // falls back to emitting only the open parenthesis.
                        if ((if (slashIndex > -1) slashIndex else clickedText.length) > 50)
                            return DialogBuilder(
                                SpannableString(content[0].toString()),
                                1,
                                12
                            )
                    }

                    // Located by text in the normalized copy rather than by matcher offsets, since
                    // trimming and the inserted space can shift positions.
                    val startIndex = cloning.indexOf(clickedText, "(bkz:".length)
                    val endSpan = startIndex + clickedText.length

                    cloning.setSpan(
                        TagClickSpan(2, kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = clickedText }),
                        startIndex,
                        endSpan,
                        0
                    )


                    // Returns the normalized copy but consumes the original slice length, so
                    // (bkz:a) consumes 7 characters while displaying 8.
                    return DialogBuilder(
                        cloning,
                        span.length,
                        12
                    )

                } else {

                    return DialogBuilder(
                        SpannableString(span.first().toString()),
                        1,
                        12
                    )

                }

            }
            5 -> { // `ref`

                val endIndex = content.indexOf('`', 1)
                // The closing backtick is searched from index 1 to skip the opening one; a
                // backtick followed at once by a colon goes straight to EntryRefRule.
                if (content.startsWith("`:")) return EntryRefRule().parse(content)

                if (endIndex == -1) {

                    return DialogBuilder(SpannableString(content[0].toString()), 1, 12)

                } else {

                    val contentText = content.toString()
                    val checkText = content.toString()

                    // a colon between the backticks marks an entry reference
                    val check = try {

                        // closingIndex is relative to the text after the opening backtick, so
                        // substring(1..closingIndex) is exactly the part between the backticks;
                        // e.g. `a:b` gives closingIndex 3 and checks a:b.
                        val closingIndex = checkText.subSequence(1, checkText.length).indexOf("`")
                        val cust =
                            closingIndex != -1 && checkText.substring(1..closingIndex).contains(":")
                        cust

                    } catch (e: Exception) {
                        // Any exception counts as no colon, and parsing continues as a plain
                        // backtick reference.
                        false
                    }

                    if (check) return EntryRefRule().parse(content)

                    val refText = contentText.substring(0..endIndex)
                    val span = SpannableStringBuilder(refText)


                    val regexTopic = Pattern("\\G`\\s*(?<title>[^\\(\\)\\`\n\r\\:\\s][^\\(\\)\\`\n\r\\:]*(\\s?\\([^\\(\\)\\`\n\r\\:\\s][^\\(\\)\\`\n\r\\:]*\\))?(\\/\\d{1,10}|\\/\\#\\d{1,10}|\\/@[a-z\\d\\s']{1,40})?)\\s*`", 2).matcher(refText)
                    val matcherTopic = regexTopic.matcher
                    if (matcherTopic.find()) {

                        val clickedText = regexTopic.group("title").trim().toString()
                        if (!clickedText.contains("/#")) {
                            // the title part before the last slash may be at most 50 characters
                            val slashIndex = clickedText.lastIndexOf('/')
                            if ((if (slashIndex > -1) slashIndex else clickedText.length) > 50) {

                                return DialogBuilder(
                                    SpannableString(content[0].toString()),
                                    1,
                                    12
                                )

                            }
                        }

                        // Found by text from the start of refText; leading spaces inside the
                        // backticks are not hit because a title cannot begin with whitespace.
                        val startIndex = span.indexOf(clickedText)
                        val endSpan = startIndex + clickedText.length

                        span.setSpan(
                            ClickListenerSpan(
                                this@ReferenceRule,
                                clickedText,
                                1
                            ), startIndex, endSpan, 0
                        )

                        // Only the title is returned, without backticks, while endIndex + 1 is
                        // consumed; e.g. `foo` bar displays foo and consumes 5.
                        return DialogBuilder(
                            SpannableString(span.subSequence(startIndex, endSpan)),
                            endIndex + 1,
                            12
                        )

                    } else {

                        return DialogBuilder(
                            SpannableString(refText.first().toString()),
                            1,
                            12
                        )

                    }

                }
            }

            else -> { // (ara)

                // The title is limited to 1 to 50 characters from a fixed set of letters, digits,
                // spaces and symbols, and must fit before the first closing parenthesis.
                val endIndex = content.indexOf(')')

                if (endIndex == -1) return DialogBuilder(SpannableString(content[0].toString()), 1, 12)

                val sequence = content.subSequence(0..endIndex)
                val span = SpannableString(sequence)

                val regexTopic = Pattern("\\G\\(ara[\\:\\;\\.]\\s*((?<title>[a-zşığüöç\\d_\\$\\#\\%\\.\\&\\^\\-\\+\\=\\/'€\\s\\*]{1,50}))\\s*\\)", 2).matcher(sequence)
                val matcherTopic = regexTopic.matcher

                if (!matcherTopic.find())
                    return DialogBuilder(SpannableString(sequence.first().toString()), 1, 12)

                val clickedTopic = regexTopic.group("title")
                // Search starts after (ara: as in the other keyword branches; the click listener
                // then gets kind 1.
                val startIndex = span.indexOf(clickedTopic, "(ara:".length)
                val endSpan = startIndex + clickedTopic.length

                span.setSpan(SpannableClickListener(startIndex, endSpan, 1, span), startIndex, endSpan, 0)

                // Consumes and returns the whole slice through the closing parenthesis.
                return DialogBuilder(span, span.length, 12)

            }

        }

    }

    /**
     * For a slice containing a nested open parenthesis, returns the content index of the following
     * closing parenthesis: target drops the first character, so the second ) in target plus 1 is
     * that ) in text. Without a nested open parenthesis it returns the first ) in text, leaving
     * endIndex unchanged. With no second ) the result is 0, the caller's slice shrinks to the open
     * parenthesis and the match fails, emitting one character.
     */
    private fun closingParenIndex(content: String, text: String): Int {

        val target = text.substring(1)
        val cloning = content.substring(1)

        val pivot = cloning.contains("(")

        return if (pivot) {
            // a nested pair inside: take the second closing parenthesis
            target.indexOf(")", target.indexOf(")") + 1) + 1
        } else {
            text.indexOf(")")
        }

    }




}
