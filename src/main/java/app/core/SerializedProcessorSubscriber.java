/*
 * Keeps the processor's onSubscribe, onNext, onComplete and onError calls from running on two
 * threads at once. The emitting flag, changed only inside synchronized(this), marks one thread as
 * the emitter. While that flag is set, other threads put their signal in queue and return. The
 * emitter delivers its own signal to the processor and then calls drainQueue. drainQueue takes the
 * queue under the lock, hands it to the processor outside the lock, and repeats until none is
 * left. The volatile done flag is set by the first terminal signal and makes later signals return
 * early.
 */
package app.core;

import io.reactivex.internal.util.NotificationLite;

/**
 * Serializes the signals sent to the wrapped processor; signals arriving while another
 * thread is emitting are queued and drained by that thread.
 */
public final class SerializedProcessorSubscriber extends BaseComponent {

    public final io.reactivex.processors.a processor;
    public boolean emitting;
    /**
     * Volatile so the unlocked check at the top of each method sees a terminal signal set by
     * another thread. Each method checks it again under the lock because it may change between the
     * two reads.
     */
    public volatile boolean done;
    /**
     * Created lazily by the first signal that arrives while another thread emits; null means
     * nothing is waiting.
     */
    public io.reactivex.internal.util.a queue;


    public SerializedProcessorSubscriber(io.reactivex.processors.a processor){
        this.processor = processor;
    }

    @Override
    public final void onNext(final Object value) {
        if(this.done)
            return;

        synchronized (this) {
            if (!this.done) {

                // Another thread is emitting, so the value is left for that thread's drainQueue
                // and this call returns without touching the processor.
                if (this.emitting) {
                    io.reactivex.internal.util.a pending = this.queue;

                    if (pending == null) {
                        pending = new io.reactivex.internal.util.a();
                        this.queue = pending;
                    }

                    pending.c(value);
                    return;
                }

                this.emitting = true;

            } else {
                return;
            }
        }

        // Delivered outside the lock, so other threads can still enqueue meanwhile; drainQueue
        // then processes what they left.
        this.processor.b(value);
        this.drainQueue();
    }

    @Override
    public final void onSubscribe(final ViewStateEvent subscription) {

        boolean cancel;

        // A subscription that arrives after a terminal signal is cancelled instead of being passed
        // to the processor.
        if(this.done){
            cancel = true;
        }else {
            synchronized (this) {
                if(!this.done) {
                    if(this.emitting) {
                        io.reactivex.internal.util.a pending = this.queue;

                        if(pending == null) {
                            pending = new io.reactivex.internal.util.a();
                            this.queue = pending;
                        }

                        pending.c(NotificationLite.b(subscription));
                        return;
                    }

                    this.emitting = true;
                    cancel = false;
                }else{
                    cancel = true;
                }
            }
        }

        if(cancel){
            subscription.cancel();
            return;
        }

        this.processor.g(subscription);
        this.drainQueue();
    }

    @Override
    public final void subscribeActual(StreamSubscriber subscriber) {
        this.processor.i(subscriber);
    }

    public final void drainQueue(){
        io.reactivex.internal.util.a pending;

        while (true) {
            // Taking and nulling queue in one locked step means each batch is handled once.
            // Clearing emitting in that same step leaves no gap in which a signal could be queued
            // with no thread left to drain it.
            synchronized (this) {
                pending = this.queue;

                if (pending == null) {
                    this.emitting = false;
                    return;
                } else {
                    this.queue = null;
                }
            }

            // Runs outside the lock, so new signals can be queued meanwhile; the next pass of the
            // loop picks them up.
            pending.a(this.processor);
        }
    }

    @Override
    public final void onComplete(){
        if(this.done)
            return;

        synchronized (this) {
            if(this.done)
                return;

            // Set before emitting is checked, so from here every later onNext returns and every
            // later onSubscribe cancels.
            this.done = true;

            if(this.emitting) {
                io.reactivex.internal.util.a pending = this.queue;

                if(pending == null) {
                    pending = new io.reactivex.internal.util.a();
                    this.queue = pending;
                }

                // the emitting thread delivers the completion when it drains the queue
                Object cmp = NotificationLite.COMPLETE;
                pending.c(cmp);
                return;
            }
            // emitting stays set after completion; done already stops every later call before it
            // reaches the queue.
            this.emitting = true;
        }

        this.processor.onComplete();
    }
    @Override
    public final void onError(final Throwable error){

        boolean notGo;

        if(this.done) {
            // An error after the stream has ended cannot go to the processor, so it is passed to
            // CoreSerializationUtils.onUndeliverableError instead.
            CoreSerializationUtils.onUndeliverableError(error);
            return;
        }

        synchronized (this) {
            if (!this.done) {
                this.done = true;

                if(this.emitting){
                    io.reactivex.internal.util.a pending = this.queue;

                    if(pending == null) {
                        pending = new io.reactivex.internal.util.a();
                        this.queue = pending;
                    }

                    Object o = NotificationLite.a(error);

                    // the error replaces the first queued signal
                    pending.a[0] = o;
                    return;
                }
                notGo = false;
                this.emitting = true;

            } else {
                // done became true between the unlocked check and taking the lock, so this error
                // also goes to onUndeliverableError.
                notGo = true;
            }
        }

        if(notGo){
            CoreSerializationUtils.onUndeliverableError(error);
            return;
        }

        this.processor.onError(error);
    }
}
