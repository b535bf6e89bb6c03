/*
 * Base view model that wires RxJava streams to callbacks. Each subscribe method moves upstream
 * work onto the io scheduler, and all but subscribeObservable deliver results on the Android main
 * thread through small handler objects that share one callback. Most subscriptions go into the
 * shared disposables set, or into a set the caller supplies, so that they can be cancelled
 * together. runOrDefer uses the initialized flag to either run an action now or start a single 10
 * ms polling stream whose ticks are handled by ViewModelTask instances. resolveSearchType
 * separately turns a search response's type into a status string.
 */
package app.core;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.lanvenor.eksisozluk.entities.search.SearchQueryResultResponse;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseSearchViewModel extends androidx.lifecycle.ViewModel {
   public final CompositeDisposable disposables = new CompositeDisposable();
   /**
    * runOrDefer reads this flag to choose between running the action immediately and starting the
    * polling stream.
    */
   public final AtomicBoolean initialized = new AtomicBoolean(false);
   /**
    * Holds the latest action given to runOrDefer, and each call overwrites it, so only the most
    * recent action is kept.
    */
   public VoidCallback deferredAction;
   public AnalyticsTracker subscriptionJob;
   /**
    * Set once the polling stream starts. While it is non-null, later runOrDefer calls do not start
    * another interval.
    */
   public LambdaSubscriber subscriber;
   public final AtomicLong requestCount = new AtomicLong(0L);
   public AppInfo state;
   public VoidCallback pendingAction;

   public BaseSearchViewModel() {
      super();
      String name = this.getClass().toString();
   }

   /**
    * Maps response.getType() to a status. "fulltitle" gives QUERY_SEARCH_SUCCESS, "invalid" is
    * passed through, and "missing" gives QUERY_SEARCH_SUGGEST only with a non-zero topic id.
    * Anything else, including "missing" with topic id 0 or a null type, gives
    * QUERY_SEARCH_NOT_FOUND.
    */
   public static String resolveSearchType(SearchQueryResultResponse response) {
      String result;
      if (Intrinsics.areEqual(response.getType(), "fulltitle")) {
         result = "QUERY_SEARCH_SUCCESS";
      } else if (Intrinsics.areEqual(response.getType(), "invalid")) {
         result = "invalid";
      } else if (Intrinsics.areEqual(response.getType(), "missing") && response.getQueryData().getTopicId() != 0L) {
         result = "QUERY_SEARCH_SUGGEST";
      } else {
         result = "QUERY_SEARCH_NOT_FOUND";
      }

      return result;
   }

   public static void printError(Throwable error) {
      error.printStackTrace();
      error.toString();
   }

   @Override
   public void onCleared() {
      CompositeDisposable set = this.disposables;
      // clear() disposes the current subscriptions. dispose() then marks the set as disposed, so
      // any subscription added to it afterwards is disposed at once instead of being kept.
      set.clear();
      set.dispose();
      String name = this.getClass().toString();
   }

   // Runs the action at once when initialized; otherwise polls every 10 ms until it is.
   public final void runOrDefer(VoidCallback action) {
      // Stored before the branch. A second call made before initialization replaces the earlier
      // action and does not restart the poll.
      this.deferredAction = action;
      if (this.initialized.get()) {
         VoidCallback pending = this.deferredAction;
         if (pending != null) {
            pending.invoke();
         }
      } else if (this.subscriber == null) {
         TimeUnit unit = TimeUnit.MILLISECONDS;
         int bufferSize = Flowable.bufferSize();
         Scheduler scheduler = Schedulers.computation();
         // Initial delay and period are both 10 ms.
         Flowable interval = Flowable.interval(10L, 10L, unit, scheduler);
         ViewModelTask tickTask = new ViewModelTask(this, 2);
         Flowable mapped = interval.map(tickTask);
         // Ticks are dropped while downstream has no demand. The buffer after that holds up to
         // Flowable.bufferSize() items for the main-thread consumer.
         Flowable limited = mapped.onBackpressureDrop();
         Flowable flow = limited.onBackpressureBuffer(bufferSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
         ViewModelTask onNext = new ViewModelTask(this, 3);
         // ON_ERROR_MISSING means an error from this stream is not handled here and goes to
         // RxJava's global error handler.
         LambdaSubscriber pollSubscriber = new LambdaSubscriber(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
         flow.subscribe(pollSubscriber);
         // Adding it to disposables lets onCleared stop the polling.
         this.disposables.add(pollSubscriber);
         this.subscriber = pollSubscriber;
      }

   }

   /**
    * doOnSubscribe runs its handler when the subscription starts, before any item arrives. Values
    * and errors then reach the same callback on the main thread through the ValueHandler and
    * ErrorHandler.
    */
   public final void subscribeFlow(Flowable flow, Function1 callback) {
      Flowable observed = flow.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      ValueHandler peekConsumer = new ValueHandler(7, callback);
      Flowable tapped = observed.doOnSubscribe(peekConsumer);
      ValueHandler onNext = new ValueHandler(1, callback);
      ErrorHandler onError = new ErrorHandler(callback, this, 0);
      LambdaSubscriber flowSubscriber = new LambdaSubscriber(onNext, onError, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
      tapped.subscribe(flowSubscriber);
      this.disposables.add(flowSubscriber);
   }

   /**
    * singleOrError turns the stream into a Single. A stream that completes empty, or that emits a
    * second item, is reported to the ViewModelTask error handler and does not reach the callback.
    */
   public final void subscribeSingle(Flowable flow, Function1 callback) {
      Flowable observed = flow.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      ValueHandler onSuccess = new ValueHandler(4, callback);
      ViewModelTask onError = new ViewModelTask(this, 1);
      ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
      observed.singleOrError().subscribe(observer);
      this.disposables.add(observer);
   }

   /**
    * Same shape as subscribeFlow, but the subscriber goes into the caller's set, so its lifetime
    * follows that set rather than onCleared.
    */
   public final void subscribeFlowWithSet(Flowable flow, CompositeDisposable set, Function1 callback) {
      Flowable observed = flow.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      ValueHandler peekConsumer = new ValueHandler(5, callback);
      Flowable tapped = observed.doOnSubscribe(peekConsumer);
      ValueHandler onNext = new ValueHandler(6, callback);
      ErrorHandler onError = new ErrorHandler(callback, this, 2);
      LambdaSubscriber flowSubscriber = new LambdaSubscriber(onNext, onError, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
      tapped.subscribe(flowSubscriber);
      set.add(flowSubscriber);
   }

   /**
    * There is no observeOn here, so the callback runs on an io thread and not on the main thread.
    * The subscriber is not added to any disposable set.
    */
   public final void subscribeObservable(Flowable source, Function1 callback) {
      source.subscribeOn(Schedulers.io()).subscribe(new LambdaSubscriber(new ValueHandler(0, callback), new ViewModelTask(this, 4), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
   }

   /**
    * Like subscribeFlow but without the subscribe-time handler. Errors go to an ErrorHandler that
    * also receives this view model.
    */
   public final void subscribeFlowable(Flowable flow, Function1 callback) {
      flow = flow.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      ValueHandler onNext = new ValueHandler(2, callback);
      ErrorHandler onError = new ErrorHandler(callback, this, 1);
      LambdaSubscriber flowSubscriber = new LambdaSubscriber(onNext, onError, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
      flow.subscribe(flowSubscriber);
      this.disposables.add(flowSubscriber);
   }

   /**
    * Errors are handled by a ViewModelTask bound to this view model, so the callback never sees
    * them.
    */
   public final void subscribeMaybe(Flowable flow, Function1 callback) {
      flow = flow.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      ValueHandler onNext = new ValueHandler(3, callback);
      ViewModelTask onError = new ViewModelTask(this, 0);
      LambdaSubscriber flowSubscriber = new LambdaSubscriber(onNext, onError, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
      flow.subscribe(flowSubscriber);
      this.disposables.add(flowSubscriber);
   }
}
