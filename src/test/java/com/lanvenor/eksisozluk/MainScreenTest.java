package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.helper.ext.DirectionsExtKtOpenWebview1;
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.BottomNavBinding;
import app.core.FacebookLoginPresenter;
import app.core.MainBottomSheetDialog;
import app.core.ServerUrls;
import stubs.server.ApiServer;
import stubs.server.Firebase;

/** The main screen: the tabs' unread badges (J4), the follow-approval sheet (J7), the move to a new app (J8). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start(0);
        System.setProperty(ServerUrls.API_URL_PROPERTY, server.baseUrl());
        Firebase.route(server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(ServerUrls.API_URL_PROPERTY);
        server.stop();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Starts the app from its launcher and follows it to the main screen. */
    private static ActivityController<MainActivity> startToMain() throws InterruptedException {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent next = null;
        for (int i = 0; i < 10 && next == null; i++) {
            settle();
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        settle();
        return main;
    }

    @Test
    public void theFollowApprovalLinkOpensTheSheetWhoseButtonRecordsTheApproval() throws InterruptedException {
        MainActivity main = startToMain().get();
        FacebookLoginPresenter login = new ViewModelProvider(main, main.viewModelFactory).get(FacebookLoginPresenter.class);
        login.loginWithPassword("deneme", "deneme123");
        for (int i = 0; i < 10 && !main.appInfo.isLoggedIn(); i++) {
            settle();
        }

        // What a tapped link in the app runs.
        new DirectionsExtKtOpenWebview1(main, "https://dictionary.example/takip-onay", null).invoke();
        settle();
        MainBottomSheetDialog sheet = (MainBottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("takip ettiğin ve seni takip eden yazarlar profillerde görünsün mü?", sheet.binding.messageView.getText().toString());
        assertEquals(View.VISIBLE, sheet.binding.primaryButton.getVisibility());

        sheet.binding.primaryButton.performClick();
        settle();
        ViewState<?> approval = (ViewState<?>) ((MainViewModel) main.viewModel).refreshEvent.getValue();
        assertEquals(ViewStatus.SUCCESS, approval.getStatus());
        assertEquals(Boolean.TRUE, approval.getData());
    }

    @Test
    public void aForcedMoveToANewAppPromptsWithoutCancelAndOpensItsLink() throws InterruptedException {
        server.clientSettings.put("RedirectApp", true);
        server.clientSettings.put("ForceRedirect", true);
        server.clientSettings.put("RedirectAppPopupText", "yeni uygulamamıza geçin");
        server.clientSettings.put("NewAppLink", "https://new.forum.example/app");
        MainActivity main = startToMain().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("yeni uygulamamıza geçin", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction())) {
            opened = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("https://new.forum.example/app", opened.getDataString());
    }

    @Test
    public void afterSignInTheTabsShowTheServersUnreadCounts() throws InterruptedException {
        ActivityController<MainActivity> controller = startToMain();
        MainActivity main = controller.get();
        new ViewModelProvider(main, main.viewModelFactory).get(FacebookLoginPresenter.class).loginWithPassword("deneme", "deneme123");
        for (int i = 0; i < 10 && !main.appInfo.isLoggedIn(); i++) {
            settle();
        }
        controller.pause().resume();
        settle();
        BottomNavigationView tabs = ((BottomNavBinding) main.binding).bottomNav;
        assertEquals(2, tabs.getBadge(R.id.notifications).getNumber());
        assertEquals(2, tabs.getBadge(R.id.messages).getNumber());
    }
}
