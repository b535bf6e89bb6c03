package app.core;

import com.bytedance.sdk.openadsdk.activity.single.TTWebsiteActivity;
import com.bytedance.sdk.openadsdk.core.model.wjv;

/**
 * The Pangle ads SDK's click lambda R8 had merged into PopupClickListener as its default case; it
 * stands here unchanged, out of the build with the other library copies.
 */
final class PopupClickListenerSdkParts {
    static void onClick(Object target, Object payload, Object popup, android.view.View v) {
        TTWebsiteActivity.a((TTWebsiteActivity)target, (com.bytedance.sdk.openadsdk.core.di.di)payload, (wjv)popup, v);
    }
}
