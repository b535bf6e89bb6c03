package app.core;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.lanvenor.eksisozluk.entities.search.SearchQueryResultResponse;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseSearchViewModel extends androidx.lifecycle.ViewModel {
   public final DisposableSet disposables = new DisposableSet();
   public final AtomicBoolean initialized = new AtomicBoolean(false);
   public VoidCallback deferredAction;
   public AnalyticsTracker subscriptionJob;
   public LambdaSubscriber subscriber;
   public final AtomicLong requestCount = new AtomicLong(0L);
   public AppInfo state;
   public VoidCallback pendingAction;

   public BaseSearchViewModel() {
      super();
      String name = this.getClass().toString();
   }

   /**
    * A "missing" type counts as a suggestion only when the query data has a non-zero topic id. Any
    * other unknown type maps to NOT_FOUND.
    */
   public static String resolveSearchType(SearchQueryResultResponse response) {
      String result;
      if (AppUtils2.areEqual(response.getType(), "fulltitle")) {
         result = "QUERY_SEARCH_SUCCESS";
      } else if (AppUtils2.areEqual(response.getType(), "invalid")) {
         result = "invalid";
      } else if (AppUtils2.areEqual(response.getType(), "missing") && response.getQueryData().getTopicId() != 0L) {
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
      // Stops every subscription added to disposables. Sets passed to subscribeFlowWithSet are not
      // touched.
      DisposableSet set = this.disposables;
      set.clear();
      set.dispose();
      String name = this.getClass().toString();
   }

   // Runs the action at once when initialized; otherwise polls every 10 ms until it is.
   public final void runOrDefer(VoidCallback action) {
      // The action is stored before the check, so a later poll tick runs the latest action.
      // Repeated calls replace the pending action and do not queue it.
      this.deferredAction = action;
      if (this.initialized.get()) {
         VoidCallback pending = this.deferredAction;
         if (pending != null) {
            pending.invoke();
         }
      } else if (this.subscriber == null) {
         TimeUnit unit = TimeUnit.MILLISECONDS;
         int bufferSize = Flow.BUFFER_SIZE;
         LazyScheduler scheduler = LazySchedulers.lazyPrimary;
         DateUtils.requireNonNull(unit, "unit is null");
         DateUtils.requireNonNull(scheduler, "scheduler is null");
         // Initial delay and period are both 10 ms. Math.max keeps them from going negative.
         io.reactivex.internal.operators.flowable.c interval = new io.reactivex.internal.operators.flowable.c(Math.max(0L, 10L), Math.max(0L, 10L), scheduler);
         ViewModelTask tickTask = new ViewModelTask(this, 2);
         CallbackDispatcher2 tickMapper = new CallbackDispatcher2(tickTask, 25);
         MappedFlow mapped = new MappedFlow(interval, tickMapper, 1);
         io.reactivex.internal.operators.flowable.h limited = new io.reactivex.internal.operators.flowable.h(mapped);
         bufferSize = Flow.BUFFER_SIZE;
         DateUtils.verifyPositive(bufferSize, "capacity");
         // Ticks are produced on the secondary scheduler and delivered on the main thread.
         Flow flow = (new io.reactivex.internal.operators.flowable.e(limited, bufferSize)).subscribeOn(LazySchedulers.lazySecondary).observeOn(AndroidSchedulers.mainThread());
         ViewModelTask checkTask = new ViewModelTask(this, 3);
         CallbackDispatcher2 onNext = new CallbackDispatcher2(checkTask, 26);
         LockHolder onError = ThreadUtils.errorConsumer;
         ActionCallback onComplete = ThreadUtils.emptyAction;
         LambdaSubscriber pollSubscriber = new LambdaSubscriber(onNext, onError, onComplete);
         flow.subscribe(pollSubscriber);
         // Registered in disposables so that onCleared stops the polling.
         this.disposables.add(pollSubscriber);
         this.subscriber = pollSubscriber;
      }

   }

   /**
    * Callbacks run on the main thread. The subscription is owned by disposables and ends in
    * onCleared.
    */
   public final void subscribeFlow(Flow flow, Action callback) {
      io.reactivex.internal.operators.flowable.d observed = flow.subscribeOn(LazySchedulers.lazySecondary).observeOn(AndroidSchedulers.mainThread());
      ValueHandler peekHandler = new ValueHandler(7, callback);
      ConsumerWrapper peekConsumer = new ConsumerWrapper(peekHandler, 6);
      ActionCallback onComplete = ThreadUtils.emptyAction;
      TappedFlow tapped = new TappedFlow(observed, peekConsumer, onComplete);
      ValueHandler nextHandler = new ValueHandler(1, callback);
      CallbackDispatcher2 onNext = new CallbackDispatcher2(nextHandler, 16);
      ErrorHandler errorHandler = new ErrorHandler(callback, this, 0);
      CallbackDispatcher2 onError = new CallbackDispatcher2(errorHandler, 17);
      LambdaSubscriber flowSubscriber = new LambdaSubscriber(onNext, onError, onComplete);
      tapped.subscribe(flowSubscriber);
      this.disposables.add(flowSubscriber);
   }

   /**
    * Subscribes to the flow as a single value, with success and error delivered on the main
    * thread.
    */
   public final void subscribeSingle(Flow flow, Action callback) {
      io.reactivex.internal.operators.flowable.d observed = flow.subscribeOn(LazySchedulers.lazySecondary).observeOn(AndroidSchedulers.mainThread());
      SingleSource single = new SingleSource(observed, 0);
      ValueHandler successHandler = new ValueHandler(4, callback);
      CallbackDispatcher2 onSuccess = new CallbackDispatcher2(successHandler, 23);
      ViewModelTask errorTask = new ViewModelTask(this, 1);
      CallbackDispatcher2 onError = new CallbackDispatcher2(errorTask, 24);
      ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);

      try {
         single.subscribeActual(observer);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         BundleFactory2.onError(e);
         NullPointerException wrapped = new NullPointerException("subscribeActual failed");
         wrapped.initCause(e);
         throw wrapped;
      }

      this.disposables.add(observer);
   }

   /**
    * The subscription goes into the caller's set, so the caller, not onCleared, decides when it
    * ends.
    */
   public final void subscribeFlowWithSet(Flow flow, DisposableSet set, Action callback) {
      io.reactivex.internal.operators.flowable.d observed = flow.subscribeOn(LazySchedulers.lazySecondary).observeOn(AndroidSchedulers.mainThread());
      ValueHandler peekHandler = new ValueHandler(5, callback);
      CallbackDispatcher2 peekConsumer = new CallbackDispatcher2(peekHandler, 27);
      ActionCallback onComplete = ThreadUtils.emptyAction;
      TappedFlow tapped = new TappedFlow(observed, peekConsumer, onComplete);
      ValueHandler nextHandler = new ValueHandler(6, callback);
      CallbackDispatcher2 onNext = new CallbackDispatcher2(nextHandler, 28);
      ErrorHandler errorHandler = new ErrorHandler(callback, this, 2);
      CallbackDispatcher2 onError = new CallbackDispatcher2(errorHandler, 29);
      LambdaSubscriber flowSubscriber = new LambdaSubscriber(onNext, onError, onComplete);
      tapped.subscribe(flowSubscriber);
      set.add(flowSubscriber);
   }

   public final void subscribeObservable(ActionWrapper source, Action callback) {
      // There is no observeOn, so the callback runs on a secondary scheduler thread. The
      // subscriber is not added to disposables.
      source.subscribeOn(LazySchedulers.lazySecondary).subscribe(new LambdaSubscriber(new CallbackDispatcher2(new ValueHandler(0, callback), 21), new ConsumerWrapper(new ViewModelTask(this, 4), 2), ThreadUtils.emptyAction));
   }

   public final void subscribeFlowable(Flow flow, Action callback) {
      flow = flow.subscribeOn(LazySchedulers.lazySecondary).observeOn(AndroidSchedulers.mainThread());
      ValueHandler nextHandler = new ValueHandler(2, callback);
      CallbackDispatcher2 onNext = new CallbackDispatcher2(nextHandler, 18);
      ErrorHandler errorHandler = new ErrorHandler(callback, this, 1);
      CallbackDispatcher2 onError = new CallbackDispatcher2(errorHandler, 19);
      ActionCallback onComplete = ThreadUtils.emptyAction;
      LambdaSubscriber flowSubscriber = new LambdaSubscriber(onNext, onError, onComplete);
      flow.subscribe(flowSubscriber);
      this.disposables.add(flowSubscriber);
   }

   public final void subscribeMaybe(Flow flow, Action callback) {
      flow = flow.subscribeOn(LazySchedulers.lazySecondary).observeOn(AndroidSchedulers.mainThread());
      ValueHandler nextHandler = new ValueHandler(3, callback);
      CallbackDispatcher2 onNext = new CallbackDispatcher2(nextHandler, 20);
      ViewModelTask errorTask = new ViewModelTask(this, 0);
      CallbackDispatcher2 onError = new CallbackDispatcher2(errorTask, 22);
      ActionCallback onComplete = ThreadUtils.emptyAction;
      LambdaSubscriber flowSubscriber = new LambdaSubscriber(onNext, onError, onComplete);
      flow.subscribe(flowSubscriber);
      this.disposables.add(flowSubscriber);
   }
}
