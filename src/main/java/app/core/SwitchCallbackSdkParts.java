/*
 * One object carries several library callbacks, and its final type field, set at construction,
 * picks the branch each callback takes. onToggled maps a type to a feature switch. Most of its
 * branches act only when the switch turns on. Most also check CrashGuard.blockedClasses first and
 * catch any Throwable, passing it to CrashGuard.handle so that a failing feature is reported under
 * its class instead of escaping. extract picks one of three registrar functions by type, and the
 * other methods pass their argument on to a single call.
 */
package app.core;

import android.content.Context;

import com.facebook.HttpMethod;
import com.facebook.internal.FeatureManager;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;

import org.json.JSONException;

/**
 * Library internals that R8 merged into SwitchCallback (the Facebook SDK's feature toggles and
 * settings start, Firebase's library-version extractors and component registrar, the Crashlytics
 * report sender, an ObjectInputStream factory and a consent callback), moved here as they stood.
 * Nothing in the app calls them; like the other library copies in app/core they stay out of the
 * build (build/left-out.txt).
 */
public final class SwitchCallbackSdkParts implements BoolConsumer, ConsentUpdateListener,
		ComponentRegistrarProcessor, ResultConsumer, ObjectInputStreamProvider,
		LibraryVersionComponent.VersionExtractor {

	/**
	 * Selects the behaviour of both onToggled and extract; being final, it cannot change after
	 * construction.
	 */
	public final int type;

	public SwitchCallbackSdkParts(int type) {
		this.type = type;
	}

	@Override
	public void onToggled(boolean isEnabled) {
		// Types with no case of their own (1, 8 to 18, 23 and up, negatives) reach default. For
		// example, type 21 with true sets primaryToggleSet, while type 1 with true sets
		// tertiaryToggleSet.
		switch (type) {
			// The only branch that acts on both values: it writes the switch state into
			// ToggleHolder.enabled, so turning the switch off clears the flag again.
			case 0:
				if (isEnabled) {
					ToggleHolder toggleHolder = ToggleHolder.INSTANCE;
					// A class listed in CrashGuard.blockedClasses is skipped entirely; the same
					// guard comes before the work in cases 2 to 6 and in case 20.
					if (!CrashGuard.blockedClasses.contains(ToggleHolder.class)) {
						try {
							ToggleHolder.enabled.set(true);
						} catch (Throwable e) {
							CrashGuard.handle(ToggleHolder.class, e);
						}
					}
				} else {
					ToggleHolder toggleHolder = ToggleHolder.INSTANCE;
					if (!CrashGuard.blockedClasses.contains(ToggleHolder.class)) {
						try {
							ToggleHolder.enabled.set(false);
						} catch (Throwable e) {
							CrashGuard.handle(ToggleHolder.class, e);
						}
					}
				}
				return;
			case 2: {
				if (isEnabled) {
					PathFactory pathFactory = PathFactory.INSTANCE;
					if (!CrashGuard.blockedClasses.contains(PathFactory.class)) {
						try {
							try {
								// Runs SwitchTask 12 on the executor from RequestCodes rather than
								// on the calling thread.
								RequestCodes.getExecutor().execute(new SwitchTask(12));
							} catch (Exception e) {
								RequestCodes requestCodes = RequestCodes.INSTANCE;
							}
						} catch (Throwable e) {
							CrashGuard.handle(PathFactory.class, e);
						}
					}
				}
				return;
			}
			case 3: {
				if (isEnabled) {
					AnalyticsSession session = AnalyticsSession.INSTANCE;
					if (!CrashGuard.blockedClasses.contains(AnalyticsSession.class)) {
						try {
							// Sets the flag first and then calls start(); cases 5 and 6 keep the
							// same order.
							AnalyticsSession.enabled = true;
							AnalyticsSession.INSTANCE.start();
						} catch (Throwable e) {
							CrashGuard.handle(AnalyticsSession.class, e);
						}
					}
				}
				return;
			}
			case 4: {
				if (isEnabled) {
					ModelManager modelManager = ModelManager.INSTANCE;
					if (!CrashGuard.blockedClasses.contains(ModelManager.class)) {
						try {
							BackgroundRunner.submit(new SwitchTask(13));
						} catch (Throwable e) {
							CrashGuard.handle(ModelManager.class, e);
						}
					}
				}
				return;
			}
			case 5: {
				if (isEnabled) {
					ServiceController controller = ServiceController.INSTANCE;
					if (!CrashGuard.blockedClasses.contains(ServiceController.class)) {
						try {
							ServiceController.enabled = true;
							ServiceController.INSTANCE.start();
						} catch (Throwable e) {
							CrashGuard.handle(ServiceController.class, e);
						}
					}
				}
				return;
			}
			case 6: {
				if (isEnabled) {
					FlagHolder flagHolder = FlagHolder.INSTANCE;
					if (!CrashGuard.blockedClasses.contains(FlagHolder.class)) {
						try {
							FlagHolder.enabled.set(true);
							FlagHolder.start();
						} catch (Throwable e) {
							CrashGuard.handle(FlagHolder.class, e);
						}
					}
				}
				return;
			}
			case 7: {
				if (isEnabled) {
					boolean settingsActive = CloudBridgeSettings.active;
					try {
						// Keeps the JSONException handler reachable for the compiler.
						if (false) {
							throw (JSONException) null;
						}
						CloudBridgeCallback callback = new CloudBridgeCallback(0);
						// Builds a GET request whose path AppUtils2.concat forms from
						// "/cloudbridge_settings" and the app id; CloudBridgeCallback(0) receives
						// the response.
						ApiRequest request = new ApiRequest(null, AppUtils2.concat("/cloudbridge_settings", RequestCodes.getAppId()), null, HttpMethod.GET, callback);
						LogCategory category = LogSettings.defaultCategory;
						synchronized (RequestCodes.LOCK) {}
						request.send();
					} catch (JSONException e) {
						LogCategory category = LogSettings.defaultCategory;
						ErrorFormatter.format(e);
						RequestCodes.checkState();
					}
				}
				return;
			}
			case 19: {
				// Registers callbacks only when both the switch and
				// CrashReportSettings.isEnabled() are true; each of the three report features gets
				// its own MultiTaskCallbackSdkParts type (8, 9 and 10).
				if (isEnabled && CrashReportSettings.isEnabled()) {
					FeatureChecker checker = FeatureChecker.INSTANCE;
					FeatureManager.Feature feature = FeatureManager.Feature.CrashReport;
					FeatureChecker.registerCallback(new MultiTaskCallbackSdkParts(8), feature);
					FeatureManager.Feature feature1 = FeatureManager.Feature.ErrorReport;
					FeatureChecker.registerCallback(new MultiTaskCallbackSdkParts(9), feature1);
					FeatureManager.Feature feature2 = FeatureManager.Feature.AnrReport;
					FeatureChecker.registerCallback(new MultiTaskCallbackSdkParts(10), feature2);
				}
				return;
			}
			case 20: {
				if (isEnabled && !CrashGuard.blockedClasses.contains(SettingsModule.class)) {
					try {
						SettingsListener listener = new SettingsListener();
						// The listener is added before refresh() is called, so it is already
						// registered when the refresh runs.
						AppSettingsManager.listeners.add(listener);
						AppSettingsManager.refresh();
					} catch (Throwable e) {
						CrashGuard.handle(SettingsModule.class, e);
					}
				}
				return;
			}
			// Cases 21, 22 and default only ever set a flag to true, and turning the switch off
			// leaves the flag as it was. Here break and return end the call alike, because nothing
			// follows the switch.
			case 21: {
				if (isEnabled) {
					RequestCodes.primaryToggleSet = true;
					break;
				} else {
					return;
				}
			}
			case 22: {
				if (isEnabled) {
					RequestCodes.secondaryToggleSet = true;
					break;
				} else {
					return;
				}
			}
			default: {
				if (isEnabled) {
					RequestCodes.tertiaryToggleSet = true;
					break;
				} else {
					return;
				}
			}
		}
	}

	@Override
	public String extract(Object obj) {
		// Type 27 maps to c, type 28 to b, and every other type to d. obj must be a Context, or
		// the cast throws ClassCastException.
		switch (type) {
			case 27:
				return FirebaseCommonRegistrar.c((Context) obj);
			case 28:
				return FirebaseCommonRegistrar.b((Context) obj);
			default:
				return FirebaseCommonRegistrar.d((Context) obj);
		}
	}

	/**
	 * A failure is ignored, and no state changes.
	 */
	@Override
	public void onConsentInfoUpdateFailure(TokenHolder token) {

	}

	@Override
	public List processRegistrar(ComponentRegistrar registrar) {
		// Hands back the registrar's own component list without changing it.
		return registrar.getComponents();
	}

	@Override
	public ObjectInputStream provideObjectInputStream(InputStream in) throws IOException {
		return ObjectInputStreams.wrap(in);
	}

	/**
	 * obj must be a CrashlyticsReport, or the cast throws ClassCastException.
	 */
	public Object sendReport(Object obj) {
		return DataTransportCrashlyticsReportSender.b((CrashlyticsReport) obj);
	}
}
