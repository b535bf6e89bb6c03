/*
 * Adapts a MessageSendCallback into a one-argument function that wraps its input in a ViewState
 * chosen by kind. Kind 0 reports loading and ignores the argument, and kind 1 reports success
 * carrying it. Any other kind reports the argument's display message as an error.
 */
package app.core

import com.lanvenor.eksisozluk.entities.ViewState

class ViewStateMapperFunction(
    val consumer: MessageSendCallback,
    val kind: Int
) : (Any?) -> Any {

    /**
     * Always produces kind 2, the error path; the presenter argument is not stored.
     */
    constructor(consumer: MessageSendCallback, presenter: DirectMessageChatPresenter) : this(consumer, 2)

    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                consumer.invoke(ViewState.loading<Any>())
            }

            1 -> {
                consumer.invoke(ViewState.success(arg))
            }

            else -> {
                // A non-Throwable argument fails this cast with ClassCastException before the
                // callback runs.
                val error = arg as Throwable
                error.toString()
                val message = AccessTokenManager.toDisplayMessage(error.message)
                consumer.invoke(ViewState.error<Any>(message))
                error.printStackTrace()
                error.toString()
            }
        }
        return Unit
    }
}
