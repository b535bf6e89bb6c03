/*
 * Turns an inflated, tagged view into its binding object, chosen by layout resource id.
 * getDataBinder maps the R.layout id through layoutIdMap to a local number from 1 to 133 and
 * rejects untagged views. It sends 1–50 to bindLayoutsFirstGroup, 51–100 to bindLayoutsSecondGroup
 * and 101–133 to its own switch. Each case compares the view's tag with its expected
 * "layout/<name>_0" string. It then either passes the view straight to a binding constructor, or
 * splits the tree with BindingHolder.mapBindings, casts the slots, builds the binding, links
 * included child bindings, clears marker tags, attaches the binding and calls invalidateAll.
 * Unknown ids give null.
 */
package com.lanvenor.eksisozluk;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.core.AccountSettingsBinding;
import app.core.ActivityDenemeBinding;
import app.core.ActivityImageViewerBinding;
import app.core.ActivityImageViewerNewApiBinding;
import app.core.ActivityLandingBinding;
import app.core.ActivityMainBinding;
import app.core.ActivityWebviewBinding;
import app.core.AdLayoutBinding;
import app.core.AtestLayoutBinding;
import app.core.AtextLayoutBinding;
import app.core.AuthCodeBinding;
import app.core.BadgeDescBinding;
import app.core.BadgeListBinding;
import app.core.BindingHolder;
import app.core.CustomAlertDialogBinding;
import app.core.CustomAlertDialogSameWidthBinding;
import app.core.CustomBadgeDescBalloonViewBinding;
import app.core.CustomBadgeInfoBottomSheetDialogBinding;
import app.core.CustomBadgeInfoDialogBinding;
import app.core.CustomBillingOperationBottomSheetDialogBinding;
import app.core.CustomCodeInputLayoutBinding;
import app.core.CustomComplainSelectDialogBinding;
import app.core.CustomDeleteAccountDescInfoDialogBinding;
import app.core.CustomFilterListBottomSheetDialogBinding;
import app.core.CustomFollowInfoAlertDialogBinding;
import app.core.CustomForceLoginBottomSheetDialogBinding;
import app.core.CustomHotIconInfoBalloonViewBinding;
import app.core.CustomMacroInputDialogBinding;
import app.core.CustomProgressLayoutBinding;
import app.core.CustomProgressWithoutBgBinding;
import app.core.CustomRatingInfoAlertDialogBinding;
import app.core.CustomRedirectNewAppDialogBinding;
import app.core.CustomSectionTabViewLayoutBinding;
import app.core.CustomSelectionListDialogBinding;
import app.core.CustomSeylerAdViewLayoutBinding;
import app.core.CustomSeylerAdViewSmallLayoutBinding;
import app.core.CustomTopicCreatorInfoDialogBinding;
import app.core.CustomUnfollowUserDialogBinding;
import app.core.CustomUserBadgeBalloonViewBinding;
import app.core.DeleteAccountBinding;
import app.core.DeviceListItemBinding;
import app.core.DialogNumberPickerBinding;
import app.core.EntryDetailBinding;
import app.core.EntryItemBinding;
import app.core.EntryItemBinding3;
import app.core.EntryItemBinding4;
import app.core.EntryListPageBinding;
import app.core.EntryPreviewBinding;
import app.core.FavListHeaderBinding;
import app.core.FollowButtonBinding;
import app.core.FragmentAccountAndAgreementsBinding;
import app.core.FragmentAccountSecurityBinding2;
import app.core.FragmentArchiveMessageBinding;
import app.core.FragmentBadgeSort2Binding;
import app.core.FragmentBillingBinding;
import app.core.FragmentBillingNewBinding;
import app.core.FragmentChangeEmailBinding;
import app.core.FragmentConnectedAccountsBinding;
import app.core.FragmentContainerBinding;
import app.core.FragmentDeactiveDeleteAccountBinding;
import app.core.FragmentDeleteAccountNewBinding;
import app.core.FragmentHomeBinding;
import app.core.FragmentLoginBinding;
import app.core.FragmentMessagesBinding;
import app.core.FragmentNotificationListBinding;
import app.core.FragmentNotificationSettingsBinding;
import app.core.FragmentOtherMessagesBinding;
import app.core.FragmentPerfectSearchBinding;
import app.core.FragmentPersonalInfoBinding;
import app.core.FragmentProfileBinding;
import app.core.RegisterFragmentBinding;
import app.core.FragmentSearchBinding;
import app.core.FragmentSplashBinding;
import app.core.FragmentStatisticSimpleListBinding;
import app.core.FragmentTopicCreateBinding;
import app.core.TrashEntryBinding;
import app.core.FragmentTrustDeviceInfoBinding;
import app.core.FragmentUserFollowListBinding;
import app.core.FragmentUserImageListBinding;
import app.core.FragmentUserListBinding;
import app.core.FragmentVerificationCodeInputBinding;
import app.core.IncludeLoginInfoViewBinding;
import app.core.IncludeProfileShimmerHeaderBinding;
import app.core.IncludeUserBlockEntryViewBinding;
import app.core.IncludeUserBlockViewBinding;
import app.core.IncludeUserInfoBinding;
import app.core.IncludedMainBinding;
import app.core.ItemAdHolderBinding;
import app.core.ItemAdTopicLayoutBinding;
import app.core.ItemBadgeDescLayoutBinding;
import app.core.ItemBadgeSortLayoutBinding;
import app.core.ItemChannelListLayoutBinding;
import app.core.ItemCommentSummaryLayoutBinding;
import app.core.ItemDragDropBoardHeaderLayoutBinding;
import app.core.ItemFavListNewLayoutBinding;
import app.core.ItemFilterListSelectionBinding;
import app.core.ItemImageUploadListBinding;
import app.core.ItemMessageListLayoutBinding;
import app.core.ItemNoobViewLayoutBinding;
import app.core.ItemNotificationAdLayoutBinding;
import app.core.ItemNotificationGlobalLayoutBinding;
import app.core.ItemNotificationMultipleLayoutBinding;
import app.core.ItemNotificationNormalLayoutBinding;
import app.core.ItemSectionListBinding;
import app.core.ItemSenderMessageCellNewBinding;
import app.core.ItemSubscriptionInfoLayoutBinding;
import app.core.ItemTopicsLayoutBinding;
import app.core.ItemTrashEntryViewHolderBinding;
import app.core.LineBinding;
import app.core.LoginInfoBinding;
import app.core.MainLayoutBinding;
import app.core.MessageBodyBinding;
import app.core.MessageComposeBinding;
import app.core.MessageItemBinding;
import app.core.MessageItemBinding2;
import app.core.MessageTabsBinding;
import app.core.NightModeSettingsBinding;
import app.core.NotificationSettingsBinding;
import app.core.OnboardingBinding;
import app.core.PasswordChangeBinding;
import app.core.ProfileFragmentBinding;
import app.core.ProfileImageBinding;
import app.core.ProgressBarBinding;
import app.core.RecyclerPagingBinding;
import app.core.RegisterBinding;
import app.core.SettingsBinding;
import app.core.SettingsBindingImpl;
import app.core.SettingsBinding2;
import app.core.TabPagerBindingImpl;
import app.core.Strings;
import app.core.TabbedPagerBinding;
import app.core.ToolbarLayoutBinding;
import app.core.ToolbarLayoutBinding2;
import app.core.ToolbarLayoutImageBinding;
import app.core.ToolbarLayoutImageBinding2;
import app.core.TopicListBinding;
import app.core.TrustedDeviceListBinding;
import app.core.UserRowBinding;
import app.core.UserSearchBinding;
import app.core.VerticalLineBinding;
import app.core.WriteEntryBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvenor.eksisozluk.ui.common.customview.ColoredSwipeRefreshLayout;
import com.lanvenor.eksisozluk.ui.common.customview.ControllableAppBarLayout;
import com.lanvenor.eksisozluk.ui.common.customview.NestedScrollableHost;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;
import com.lanvenor.eksisozluk.ui.common.customview.emailCodeInput.CodeInputCustomLayout;
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;
import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local case numbers 1 to 133 used by the
   * switches below. The initial capacity of 133 equals the number of put calls in the static
   * block, so the array holds every entry without growing. SparseIntArray.get returns 0 for a key
   * that was never put, and getDataBinder treats any value not above 0 as an unknown layout. The
   * number stored here must equal the case label that binds the layout; otherwise the view is sent
   * to another case and fails its tag check.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(133);

  static {
    // Numbers follow the alphabetical order of the layout names and run without gaps from 1.
    // getDataBinder splits them into groups of 50 with (n - 1) / 50. Inserting a layout in the
    // middle therefore shifts every later number, and each shifted case label, possibly in another
    // switch, must move with it.
    layoutIdMap.put(R.layout.activity_deneme, 1);
    layoutIdMap.put(R.layout.activity_image_viewer, 2);
    layoutIdMap.put(R.layout.activity_image_viewer_new_api, 3);
    layoutIdMap.put(R.layout.activity_landing, 4);
    layoutIdMap.put(R.layout.activity_main, 5);
    layoutIdMap.put(R.layout.activity_webview, 6);
    layoutIdMap.put(R.layout.atest_layout, 7);
    layoutIdMap.put(R.layout.atext_layout, 8);
    layoutIdMap.put(R.layout.custom_ad_view_layout, 9);
    layoutIdMap.put(R.layout.custom_alert_dialog, 10);
    layoutIdMap.put(R.layout.custom_alert_dialog_same_width, 11);
    layoutIdMap.put(R.layout.custom_badge_desc_balloon_view, 12);
    layoutIdMap.put(R.layout.custom_badge_info_bottom_sheet_dialog, 13);
    layoutIdMap.put(R.layout.custom_badge_info_dialog, 14);
    layoutIdMap.put(R.layout.custom_billing_operation_bottom_sheet_dialog, 15);
    layoutIdMap.put(R.layout.custom_code_input_layout, 16);
    layoutIdMap.put(R.layout.custom_complain_select_dialog, 17);
    layoutIdMap.put(R.layout.custom_delete_account_desc_info_dialog, 18);
    // Number 19 belongs to custom_digit_select_dialog, yet case 19 builds a
    // DialogNumberPickerBinding. The binding class name need not resemble the layout name, because
    // only this number and the case label join the two.
    layoutIdMap.put(R.layout.custom_digit_select_dialog, 19);
    layoutIdMap.put(R.layout.custom_fav_list_bottom_sheet_dialog, 20);
    layoutIdMap.put(R.layout.custom_filter_list_bottom_sheet_dialog, 21);
    layoutIdMap.put(R.layout.custom_follow_info_alert_dialog, 22);
    layoutIdMap.put(R.layout.custom_force_login_bottom_sheet_dialog, 23);
    layoutIdMap.put(R.layout.custom_hot_icon_info_balloon_view, 24);
    layoutIdMap.put(R.layout.custom_macro_input_dialog, 25);
    layoutIdMap.put(R.layout.custom_progress_layout, 26);
    layoutIdMap.put(R.layout.custom_progress_without_bg, 27);
    layoutIdMap.put(R.layout.custom_rating_info_alert_dialog, 28);
    layoutIdMap.put(R.layout.custom_redirect_new_app_dialog, 29);
    layoutIdMap.put(R.layout.custom_registration_date_balloon_view, 30);
    layoutIdMap.put(R.layout.custom_section_tab_view_layout, 31);
    layoutIdMap.put(R.layout.custom_selection_list_dialog, 32);
    layoutIdMap.put(R.layout.custom_seyler_ad_view_layout, 33);
    layoutIdMap.put(R.layout.custom_seyler_ad_view_small_layout, 34);
    layoutIdMap.put(R.layout.custom_topic_creator_info_dialog, 35);
    layoutIdMap.put(R.layout.custom_unfollow_user_dialog, 36);
    layoutIdMap.put(R.layout.custom_user_badge_balloon_view, 37);
    layoutIdMap.put(R.layout.fragment_account_and_agreements, 38);
    layoutIdMap.put(R.layout.fragment_account_security, 39);
    layoutIdMap.put(R.layout.fragment_archive_message, 40);
    layoutIdMap.put(R.layout.fragment_badge_sort, 41);
    layoutIdMap.put(R.layout.fragment_badge_sort_2, 42);
    layoutIdMap.put(R.layout.fragment_base_follow_topic, 43);
    layoutIdMap.put(R.layout.fragment_basic_entry_list, 44);
    layoutIdMap.put(R.layout.fragment_basic_topic_list, 45);
    layoutIdMap.put(R.layout.fragment_billing, 46);
    layoutIdMap.put(R.layout.fragment_billing_new, 47);
    layoutIdMap.put(R.layout.fragment_change_email, 48);
    layoutIdMap.put(R.layout.fragment_change_font, 49);
    // 50 is the last number routed to bindLayoutsFirstGroup, since (50 - 1) / 50 = 0.
    layoutIdMap.put(R.layout.fragment_change_password, 50);
    // 51 opens the second group, since (51 - 1) / 50 = 1, so fragment_connected_accounts is bound
    // in bindLayoutsSecondGroup.
    layoutIdMap.put(R.layout.fragment_connected_accounts, 51);
    layoutIdMap.put(R.layout.fragment_deactive_delete_account, 52);
    layoutIdMap.put(R.layout.fragment_delete_account, 53);
    layoutIdMap.put(R.layout.fragment_delete_account_new, 54);
    layoutIdMap.put(R.layout.fragment_direct_message, 55);
    layoutIdMap.put(R.layout.fragment_entry_detail_view, 56);
    layoutIdMap.put(R.layout.fragment_entry_list_collapse, 57);
    layoutIdMap.put(R.layout.fragment_home, 58);
    layoutIdMap.put(R.layout.fragment_login, 59);
    layoutIdMap.put(R.layout.fragment_messages, 60);
    layoutIdMap.put(R.layout.fragment_messages_tab_with_view_pager, 61);
    layoutIdMap.put(R.layout.fragment_notification_list, 62);
    layoutIdMap.put(R.layout.fragment_notification_settings, 63);
    layoutIdMap.put(R.layout.fragment_notification_settings_tmp, 64);
    layoutIdMap.put(R.layout.fragment_oflline_entry_list, 65);
    layoutIdMap.put(R.layout.fragment_other_messages, 66);
    layoutIdMap.put(R.layout.fragment_perfect_search, 67);
    layoutIdMap.put(R.layout.fragment_personal_info, 68);
    layoutIdMap.put(R.layout.fragment_preferences, 69);
    layoutIdMap.put(R.layout.fragment_privacy_security, 70);
    layoutIdMap.put(R.layout.fragment_profile, 71);
    layoutIdMap.put(R.layout.fragment_profile_new_design, 72);
    layoutIdMap.put(R.layout.fragment_register, 73);
    layoutIdMap.put(R.layout.fragment_register_external, 74);
    layoutIdMap.put(R.layout.fragment_search, 75);
    layoutIdMap.put(R.layout.fragment_search_user, 76);
    layoutIdMap.put(R.layout.fragment_settings, 77);
    layoutIdMap.put(R.layout.fragment_setup_auth_app, 78);
    layoutIdMap.put(R.layout.fragment_splash, 79);
    layoutIdMap.put(R.layout.fragment_statistic_simple_list, 80);
    layoutIdMap.put(R.layout.fragment_tab_notifications, 81);
    layoutIdMap.put(R.layout.fragment_theme_settings, 82);
    layoutIdMap.put(R.layout.fragment_topic_create, 83);
    layoutIdMap.put(R.layout.fragment_trash_entry, 84);
    layoutIdMap.put(R.layout.fragment_trust_device_info, 85);
    layoutIdMap.put(R.layout.fragment_trusted_device_list, 86);
    layoutIdMap.put(R.layout.fragment_user_follow_base_fragment, 87);
    layoutIdMap.put(R.layout.fragment_user_follow_list, 88);
    layoutIdMap.put(R.layout.fragment_user_image_list, 89);
    layoutIdMap.put(R.layout.fragment_user_list, 90);
    layoutIdMap.put(R.layout.fragment_verification_accept_page, 91);
    layoutIdMap.put(R.layout.fragment_verification_code_input, 92);
    layoutIdMap.put(R.layout.fragment_write_entry, 93);
    layoutIdMap.put(R.layout.fragment_write_entry_comment, 94);
    layoutIdMap.put(R.layout.include_login_info_view, 95);
    layoutIdMap.put(R.layout.include_profile_shimmer_header, 96);
    layoutIdMap.put(R.layout.include_user_block_entry_view, 97);
    layoutIdMap.put(R.layout.include_user_block_view, 98);
    layoutIdMap.put(R.layout.item_ad_holder, 99);
    // 100 is the last number of the second group, since (100 - 1) / 50 = 1 in integer division.
    layoutIdMap.put(R.layout.item_ad_topic_layout, 100);
    // 101 gives (101 - 1) / 50 = 2, so from here on layouts are bound by the switch written inside
    // getDataBinder rather than by a separate static method.
    layoutIdMap.put(R.layout.item_badge_desc_layout, 101);
    layoutIdMap.put(R.layout.item_badge_sort_layout, 102);
    layoutIdMap.put(R.layout.item_channel_list_layout, 103);
    layoutIdMap.put(R.layout.item_comment_summary_layout, 104);
    layoutIdMap.put(R.layout.item_drag_drop_board_header_layout, 105);
    layoutIdMap.put(R.layout.item_entry_list_layout, 106);
    layoutIdMap.put(R.layout.item_entry_list_new_layout, 107);
    layoutIdMap.put(R.layout.item_fav_list_layout, 108);
    layoutIdMap.put(R.layout.item_fav_list_new_layout, 109);
    layoutIdMap.put(R.layout.item_filter_list_selection, 110);
    layoutIdMap.put(R.layout.item_image_upload_list, 111);
    layoutIdMap.put(R.layout.item_list_footer, 112);
    layoutIdMap.put(R.layout.item_message_date_tag_holder, 113);
    layoutIdMap.put(R.layout.item_message_list_layout, 114);
    layoutIdMap.put(R.layout.item_my_message_cell, 115);
    layoutIdMap.put(R.layout.item_noob_view_layout, 116);
    layoutIdMap.put(R.layout.item_notification_ad_layout, 117);
    layoutIdMap.put(R.layout.item_notification_global_layout, 118);
    layoutIdMap.put(R.layout.item_notification_multiple_layout, 119);
    layoutIdMap.put(R.layout.item_notification_normal_layout, 120);
    layoutIdMap.put(R.layout.item_search_result_layout, 121);
    layoutIdMap.put(R.layout.item_section_list, 122);
    layoutIdMap.put(R.layout.item_sender_message_cell, 123);
    layoutIdMap.put(R.layout.item_sender_message_cell_new, 124);
    layoutIdMap.put(R.layout.item_statistic_list_layout, 125);
    layoutIdMap.put(R.layout.item_subscription_info_layout, 126);
    layoutIdMap.put(R.layout.item_topics_layout, 127);
    layoutIdMap.put(R.layout.item_trash_entry_view_holder, 128);
    layoutIdMap.put(R.layout.item_trusted_device_layout, 129);
    layoutIdMap.put(R.layout.item_user_image_list, 130);
    layoutIdMap.put(R.layout.item_visible_user_layout, 131);
    layoutIdMap.put(R.layout.toolbar_layout, 132);
    // 133 is the highest number and equals the capacity given to layoutIdMap, and (133 - 1) / 50 =
    // 2. A layout numbered 134 would also compute group 2, so it would need a case in that inline
    // switch; without one it falls through to the final null.
    layoutIdMap.put(R.layout.toolbar_layout_image, 133);
  }

  // Layouts 1..50
  public static BindingHolder bindLayoutsFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Called from getDataBinder only for local numbers 1 to 50, with a tag already known to be
    // non-null. Because it is public and static it accepts any int, but anything without a case
    // label returns null from default instead of throwing. Each case throws
    // IllegalArgumentException when the tag does not match its own layout, so a view inflated from
    // another layout is caught even if its number was mapped here.
    switch (localizedLayoutId) {
      // The slot-mapping cases share one sequence: tag check, mapBindings, casts, constructor,
      // dirtyFlags, include links and tag clears, attaching to the view, and invalidateAll last.
      // invalidateAll is kept last so it runs on a binding whose fields, links and tags are
      // already in place.
      case 1: {
        // equals is called on the string literal rather than on the tag, so a tag of another type
        // just fails the comparison instead of throwing ClassCastException. The literal must match
        // the tag stored on the inflated root exactly, including the layout/ prefix and the _0
        // suffix.
        if (!"layout/activity_deneme_0".equals(tag)) {
          // Strings.concat receives the received tag and the fixed text naming the layout. The
          // exception message therefore shows both which layout was expected and what was actually
          // found on the view.
          String message = Strings.concat(tag, "The tag for activity_deneme is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A slot count of 1 with null includes and a null id table means only index 0, the root
        // element, is read. The cast throws ClassCastException if activity_deneme's root is not a
        // RelativeLayout, so changing the root tag in the layout file requires changing this cast
        // as well.
        RelativeLayout layout = (RelativeLayout) BindingHolder.mapBindings(component, view, 1, null, null)[0];
        ActivityDenemeBinding binding = new ActivityDenemeBinding(component, view, layout);
        // -1L sets all 64 bits of the long, so every dirty flag the binding tracks starts out set.
        // Setting it before invalidateAll means nothing is treated as already up to date on the
        // first pass.
        binding.dirtyFlags = -1L;
        // Clearing the tag on the root element removes the layout marker string on that element,
        // the same kind of value the check above compared.
        binding.rootLayout.setTag(null);
        // The binding is handed the inflated view here, after its fields and tags are set and
        // before invalidateAll. The inline group-2 switch in getDataBinder reaches this point in
        // some cases with view.setTag(R.id.dataBinding, binding) instead.
        binding.setRootTag(view);
        // Called last, once every field, include link and tag change is in place, so whatever it
        // sets off works on a fully built binding.
        binding.invalidateAll();
        return binding;
      }
      // Cases that only call a (component, view) constructor build no slot array here. This method
      // sets no dirtyFlags, clears no tags and calls no invalidateAll for them, so any such setup
      // is left to the constructor they call.
      case 2:
        if (!"layout/activity_image_viewer_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for activity_image_viewer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityImageViewerBinding(component, view);
      case 3:
        if (!"layout/activity_image_viewer_new_api_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for activity_image_viewer_new_api is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityImageViewerNewApiBinding(component, view);
      case 4:
        if (!"layout/activity_landing_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for activity_landing is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLandingBinding(component, view);
      // activity_main maps six slots, indices 0 to 5. Index 0 is the ConstraintLayout root, 1 the
      // included IncludedMainBinding, 2 a FragmentContainerView, 3 a BottomNavigationView, 4 a
      // LinearLayout and 5 a MaterialTextView.
      case 5: {
        if (!"layout/activity_main_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for activity_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityMainBinding.includes;
        // Passing ActivityMainBinding.includes as well as the id table is what lets slot 1 be cast
        // to a binding type instead of a View. Cases with no included layouts pass null in this
        // position.
        Object[] bindings = BindingHolder.mapBindings(component, view, 6, ActivityMainBinding.includes, ActivityMainBinding.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        BottomNavigationView view1 = (BottomNavigationView) bindings[3];
        FragmentContainerView view2 = (FragmentContainerView) bindings[2];
        IncludedMainBinding includedMainBinding = (IncludedMainBinding) bindings[1];
        LinearLayout layout1 = (LinearLayout) bindings[4];
        MaterialTextView view3 = (MaterialTextView) bindings[5];
        // The constructor's argument order is its own, not slot order. Here it takes the root from
        // slot 0, the navigation view from slot 3, the include from slot 1, the LinearLayout from
        // slot 4 and the text from slot 5.
        ActivityMainBinding binding = new ActivityMainBinding(component, view, layout, view1, includedMainBinding, layout1, view3);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        // The included binding receives a back reference to its parent through containingBinding.
        // The null check lets binding finish without an include object when the field is null,
        // instead of throwing NullPointerException.
        BindingHolder include = binding.includedMain;
        if (include != null) {
          include.containingBinding = binding;
        }
        // The include is linked before the binding is attached and invalidated, so the child
        // already knows its parent when the first update is requested.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // activity_webview maps seven slots with the id table and no includes. The constructor
      // receives the ImageButton from slot 2, the image from slot 3, the root ConstraintLayout
      // from slot 0, the ProgressBar from slot 6 and the WebView from slot 5, in that argument
      // order.
      case 6: {
        if (!"layout/activity_webview_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for activity_webview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityWebviewBinding.viewsWithIds;
        Object[] bindings = BindingHolder.mapBindings(component, view, 7, null, ActivityWebviewBinding.viewsWithIds);
        ImageButton button = (ImageButton) bindings[2];
        AppCompatImageView view1 = (AppCompatImageView) bindings[3];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        LinearLayout layout1 = (LinearLayout) bindings[4];
        ProgressBar bar = (ProgressBar) bindings[6];
        RelativeLayout layout2 = (RelativeLayout) bindings[1];
        WebView view2 = (WebView) bindings[5];
        ActivityWebviewBinding binding = new ActivityWebviewBinding(component, view, button, view1, layout, bar, view2);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // atest_layout is the widest layout in this method, with 36 slots, so index 35 is the
      // highest read. The toolbar include sits at slot 3 as a ToolbarLayoutImageBinding, and the
      // root at index 0 is a ConstraintLayout. Slot 6 holds the app's own
      // ControllableAppBarLayout, so a plain AppBarLayout in that position would fail the cast.
      case 7: {
        if (!"layout/atest_layout_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for atest_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = AtestLayoutBinding.includes;
        Object[] bindings = BindingHolder.mapBindings(component, view, 36, AtestLayoutBinding.includes, AtestLayoutBinding.viewsWithIds);
        ControllableAppBarLayout layout = (ControllableAppBarLayout) bindings[6];
        ImageView view1 = (ImageView) bindings[30];
        ImageView view2 = (ImageView) bindings[31];
        ImageView view3 = (ImageView) bindings[32];
        ImageView view4 = (ImageView) bindings[33];
        MaterialTextView view5 = (MaterialTextView) bindings[21];
        LinearLayout layout1 = (LinearLayout) bindings[20];
        LinearLayout layout2 = (LinearLayout) bindings[29];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[9];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[12];
        LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[15];
        MaterialButton button = (MaterialButton) bindings[1];
        LinearLayoutCompat compat3 = (LinearLayoutCompat) bindings[18];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[7];
        AppCompatImageView view6 = (AppCompatImageView) bindings[26];
        AppCompatImageView view7 = (AppCompatImageView) bindings[28];
        AppCompatImageView view8 = (AppCompatImageView) bindings[27];
        ToolbarLayoutImageBinding toolbarImageBinding = (ToolbarLayoutImageBinding) bindings[3];
        LinearLayout layout4 = (LinearLayout) bindings[25];
        ConstraintLayout layout5 = (ConstraintLayout) bindings[22];
        MaterialTextView view9 = (MaterialTextView) bindings[23];
        AppCompatImageView view10 = (AppCompatImageView) bindings[24];
        MaterialTextView view11 = (MaterialTextView) bindings[10];
        MaterialTextView view12 = (MaterialTextView) bindings[11];
        MaterialTextView view13 = (MaterialTextView) bindings[13];
        MaterialTextView view14 = (MaterialTextView) bindings[14];
        MaterialTextView view15 = (MaterialTextView) bindings[16];
        MaterialTextView view16 = (MaterialTextView) bindings[17];
        AppCompatImageView view17 = (AppCompatImageView) bindings[19];
        LinearLayoutCompat compat4 = (LinearLayoutCompat) bindings[8];
        ColoredSwipeRefreshLayout layout6 = (ColoredSwipeRefreshLayout) bindings[4];
        CoordinatorLayout layout7 = (CoordinatorLayout) bindings[5];
        ConstraintLayout layout8 = (ConstraintLayout) bindings[0];
        MaterialTextView view18 = (MaterialTextView) bindings[34];
        TextView view19 = (TextView) bindings[35];
        MaterialTextView view20 = (MaterialTextView) bindings[2];
        // Only four of the mapped objects reach the constructor: the button from slot 1, the
        // toolbar include from slot 3, the root from slot 0 and the title text from slot 2.
        AtestLayoutBinding binding = new AtestLayoutBinding(component, view, button, toolbarImageBinding, layout8, view20);
        binding.dirtyFlags = -1L;
        binding.actionButton.setTag(null);
        // The include field is toolbarImage, filled from slot 3. Its link is set between clearing
        // the action button's tag and clearing the root's tag.
        BindingHolder include = binding.toolbarImage;
        if (include != null) {
          include.containingBinding = binding;
        }
        binding.rootLayout.setTag(null);
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 8:
        if (!"layout/atext_layout_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for atext_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AtextLayoutBinding(component, view);
      // custom_ad_view_layout is bound by AdLayoutBinding over four slots. The constructor takes
      // the LinearLayoutCompat from slot 3, then slot 2, then the root LinearLayoutCompat from
      // slot 0.
      case 9: {
        if (!"layout/custom_ad_view_layout_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_ad_view_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = AdLayoutBinding.viewsWithIds;
        Object[] bindings = BindingHolder.mapBindings(component, view, 4, null, AdLayoutBinding.viewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[2];
        LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[0];
        MaterialTextView view1 = (MaterialTextView) bindings[1];
        AdLayoutBinding binding = new AdLayoutBinding(component, view, compat, compat1, compat2);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 10:
        if (!"layout/custom_alert_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_alert_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomAlertDialogBinding(component, view);
      case 11:
        if (!"layout/custom_alert_dialog_same_width_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_alert_dialog_same_width is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomAlertDialogSameWidthBinding(component, view);
      // Three slots: the LinearLayoutCompat root at 0 and two MaterialTextViews at 1 and 2. Only
      // the root is passed to the constructor.
      case 12: {
        if (!"layout/custom_badge_desc_balloon_view_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_badge_desc_balloon_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CustomBadgeDescBalloonViewBinding.viewsWithIds;
        Object[] bindings = BindingHolder.mapBindings(component, view, 3, null, CustomBadgeDescBalloonViewBinding.viewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
        MaterialTextView view1 = (MaterialTextView) bindings[2];
        MaterialTextView view2 = (MaterialTextView) bindings[1];
        CustomBadgeDescBalloonViewBinding binding = new CustomBadgeDescBalloonViewBinding(component, view, compat);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 13:
        if (!"layout/custom_badge_info_bottom_sheet_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_badge_info_bottom_sheet_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomBadgeInfoBottomSheetDialogBinding(component, view);
      case 14:
        if (!"layout/custom_badge_info_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_badge_info_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomBadgeInfoDialogBinding(component, view);
      case 15:
        if (!"layout/custom_billing_operation_bottom_sheet_dialog_0".equals(tag)) {
          String message = Strings.concat(tag,
              "The tag for custom_billing_operation_bottom_sheet_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomBillingOperationBottomSheetDialogBinding(component, view);
      case 16:
        if (!"layout/custom_code_input_layout_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_code_input_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomCodeInputLayoutBinding(component, view);
      case 17:
        if (!"layout/custom_complain_select_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_complain_select_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomComplainSelectDialogBinding(component, view);
      case 18:
        if (!"layout/custom_delete_account_desc_info_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_delete_account_desc_info_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomDeleteAccountDescInfoDialogBinding(component, view);
      case 19:
        if (!"layout/custom_digit_select_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_digit_select_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogNumberPickerBinding(component, view);
      case 20:
        if (!"layout/custom_fav_list_bottom_sheet_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_fav_list_bottom_sheet_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FavListHeaderBinding(component, view);
      case 21:
        if (!"layout/custom_filter_list_bottom_sheet_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_filter_list_bottom_sheet_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomFilterListBottomSheetDialogBinding(component, view);
      case 22:
        if (!"layout/custom_follow_info_alert_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_follow_info_alert_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomFollowInfoAlertDialogBinding(component, view);
      case 23:
        if (!"layout/custom_force_login_bottom_sheet_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_force_login_bottom_sheet_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomForceLoginBottomSheetDialogBinding(component, view);
      // Two slots, the LinearLayoutCompat root and one MaterialTextView. This is the same shape as
      // case 30, which is bound by a different class.
      case 24: {
        if (!"layout/custom_hot_icon_info_balloon_view_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_hot_icon_info_balloon_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CustomHotIconInfoBalloonViewBinding.viewsWithIds;
        Object[] bindings = BindingHolder.mapBindings(component, view, 2, null, CustomHotIconInfoBalloonViewBinding.viewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
        MaterialTextView view1 = (MaterialTextView) bindings[1];
        CustomHotIconInfoBalloonViewBinding binding = new CustomHotIconInfoBalloonViewBinding(component, view, compat);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 25:
        if (!"layout/custom_macro_input_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_macro_input_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomMacroInputDialogBinding(component, view);
      case 26:
        if (!"layout/custom_progress_layout_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_progress_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomProgressLayoutBinding(component, view);
      case 27: {
        if (!"layout/custom_progress_without_bg_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_progress_without_bg is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CustomProgressWithoutBgBinding.viewsWithIds;
        Object[] bindings = BindingHolder.mapBindings(component, view, 2, null, CustomProgressWithoutBgBinding.viewsWithIds);
        ProgressBar bar = (ProgressBar) bindings[1];
        // This constructor takes the view first, the int 0 second and the component last, unlike
        // the (component, view, ...) order most cases use. It receives no root element, so the
        // root LinearLayout's tag is cleared straight through slot 0 of the array instead of
        // through a binding field.
        CustomProgressWithoutBgBinding binding = new CustomProgressWithoutBgBinding(view, 0, component);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 28:
        if (!"layout/custom_rating_info_alert_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_rating_info_alert_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomRatingInfoAlertDialogBinding(component, view);
      case 29:
        if (!"layout/custom_redirect_new_app_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_redirect_new_app_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CustomRedirectNewAppDialogBinding(component, view);
      // custom_registration_date_balloon_view is bound by BadgeDescBinding over two slots: a
      // LinearLayoutCompat root at 0 and a MaterialTextView at 1. Apart from the class, the steps
      // match case 24 line for line.
      case 30: {
        if (!"layout/custom_registration_date_balloon_view_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_registration_date_balloon_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BadgeDescBinding.viewsWithIds;
        Object[] bindings = BindingHolder.mapBindings(component, view, 2, null, BadgeDescBinding.viewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
        MaterialTextView view1 = (MaterialTextView) bindings[1];
        BadgeDescBinding binding = new BadgeDescBinding(component, view, compat);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 31: {
        if (!"layout/custom_section_tab_view_layout_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_section_tab_view_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CustomSectionTabViewLayoutBinding.viewsWithIds;
        Object[] bindings = BindingHolder.mapBindings(component, view, 3, null, CustomSectionTabViewLayoutBinding.viewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
        AppCompatTextView view1 = (AppCompatTextView) bindings[2];
        // Like case 27, this uses the (view, 0, component) constructor, so the ConstraintLayout
        // root is reached through slot 0 of the array rather than a binding field.
        CustomSectionTabViewLayoutBinding binding = new CustomSectionTabViewLayoutBinding(view, 0, component);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 32: {
        if (!"layout/custom_selection_list_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_selection_list_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CustomSelectionListDialogBinding.viewsWithIds;
        // Seven slots: the ConstraintLayout root at 0, a MaterialCardView at 1, an inner
        // ConstraintLayout at 2, texts at 3 and 6, a plain View at 4 and a RecyclerView at 5.
        Object[] bindings = BindingHolder.mapBindings(component, view, 7, null, CustomSelectionListDialogBinding.viewsWithIds);
        MaterialTextView view1 = (MaterialTextView) bindings[6];
        ConstraintLayout layout = (ConstraintLayout) bindings[2];
        MaterialCardView view2 = (MaterialCardView) bindings[1];
        RecyclerView view3 = (RecyclerView) bindings[5];
        MaterialTextView view4 = (MaterialTextView) bindings[3];
        View view5 = (View) bindings[4];
        // The constructor receives the text from slot 6, the RecyclerView from slot 5 and the
        // plain View from slot 4, in that order.
        CustomSelectionListDialogBinding binding = new CustomSelectionListDialogBinding(component, view, view1, view3, view5);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 33: {
        if (!"layout/custom_seyler_ad_view_layout_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_seyler_ad_view_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CustomSeylerAdViewLayoutBinding.viewsWithIds;
        // Seven slots, with all five views passed in. The root ConstraintLayout comes from 0, the
        // image from 1 and the texts from 3, 6 and 5.
        Object[] bindings = BindingHolder.mapBindings(component, view, 7, null, CustomSeylerAdViewLayoutBinding.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[4];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[2];
        MaterialTextView view2 = (MaterialTextView) bindings[3];
        MaterialTextView view3 = (MaterialTextView) bindings[6];
        MaterialTextView view4 = (MaterialTextView) bindings[5];
        CustomSeylerAdViewLayoutBinding binding = new CustomSeylerAdViewLayoutBinding(component, view, layout, view1, view2, view3, view4);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 34: {
        if (!"layout/custom_seyler_ad_view_small_layout_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_seyler_ad_view_small_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CustomSeylerAdViewSmallLayoutBinding.viewsWithIds;
        // Compared with case 33, this small variant has eight slots, a LinearLayoutCompat root and
        // an extra ConstraintLayout at slot 1. Its other passed views sit one index higher: the
        // image at 2 instead of 1, and the texts at 4, 7 and 6 instead of 3, 6 and 5.
        Object[] bindings = BindingHolder.mapBindings(component, view, 8, null, CustomSeylerAdViewSmallLayoutBinding.viewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
        AppCompatImageView view1 = (AppCompatImageView) bindings[2];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[5];
        LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[3];
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        MaterialTextView view2 = (MaterialTextView) bindings[4];
        MaterialTextView view3 = (MaterialTextView) bindings[7];
        MaterialTextView view4 = (MaterialTextView) bindings[6];
        CustomSeylerAdViewSmallLayoutBinding binding = new CustomSeylerAdViewSmallLayoutBinding(component, view, compat, view1, view2, view3, view4);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 35: {
        if (!"layout/custom_topic_creator_info_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_topic_creator_info_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CustomTopicCreatorInfoDialogBinding.viewsWithIds;
        // Sixteen slots, indices 0 to 15, with the ConstraintLayout root at 0 and a
        // MaterialCardView at 1.
        Object[] bindings = BindingHolder.mapBindings(component, view, 16, null, CustomTopicCreatorInfoDialogBinding.viewsWithIds);
        MaterialTextView view1 = (MaterialTextView) bindings[15];
        ConstraintLayout layout = (ConstraintLayout) bindings[2];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[12];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[9];
        LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[5];
        LinearLayoutCompat compat3 = (LinearLayoutCompat) bindings[6];
        MaterialCardView view2 = (MaterialCardView) bindings[1];
        MaterialTextView view3 = (MaterialTextView) bindings[3];
        MaterialTextView view4 = (MaterialTextView) bindings[4];
        MaterialTextView view5 = (MaterialTextView) bindings[13];
        MaterialTextView view6 = (MaterialTextView) bindings[10];
        MaterialTextView view7 = (MaterialTextView) bindings[7];
        View view8 = (View) bindings[11];
        View view9 = (View) bindings[8];
        View view10 = (View) bindings[14];
        // Twelve views reach the constructor: the text from slot 15, LinearLayoutCompats from 12,
        // 9, 5 and 6, texts from 4, 13, 10 and 7, and plain Views from 11, 8 and 14.
        CustomTopicCreatorInfoDialogBinding binding = new CustomTopicCreatorInfoDialogBinding(component, view, view1, compat,
            compat1, compat2, compat3, view4, view5, view6, view7, view8, view9, view10);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 36: {
        if (!"layout/custom_unfollow_user_dialog_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_unfollow_user_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CustomUnfollowUserDialogBinding.viewsWithIds;
        Object[] bindings = BindingHolder.mapBindings(component, view, 3, null, CustomUnfollowUserDialogBinding.viewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[2];
        MaterialTextView view2 = (MaterialTextView) bindings[1];
        // Again the (view, 0, component) constructor with no root field. The ConstraintLayout root
        // at slot 0 is cleared through the array, while the text at 1 and the image at 2 are cast
        // from the three slots.
        CustomUnfollowUserDialogBinding binding = new CustomUnfollowUserDialogBinding(view, 0, component);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 37: {
        if (!"layout/custom_user_badge_balloon_view_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for custom_user_badge_balloon_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CustomUserBadgeBalloonViewBinding.viewsWithIds;
        // Four slots, with the LinearLayoutCompat root at 0, a text at 1, an inner
        // LinearLayoutCompat at 2 and a MaterialButton at 3. Only the root is passed on.
        Object[] bindings = BindingHolder.mapBindings(component, view, 4, null, CustomUserBadgeBalloonViewBinding.viewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
        MaterialButton button = (MaterialButton) bindings[3];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[2];
        MaterialTextView view1 = (MaterialTextView) bindings[1];
        CustomUserBadgeBalloonViewBinding binding = new CustomUserBadgeBalloonViewBinding(component, view, compat);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 38: {
        if (!"layout/fragment_account_and_agreements_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_account_and_agreements is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentAccountAndAgreementsBinding.includes;
        // Five slots with the toolbar include at 1. The constructor takes the include, then texts
        // from slots 3, 4 and 2.
        Object[] bindings = BindingHolder.mapBindings(component, view, 5, FragmentAccountAndAgreementsBinding.includes,
            FragmentAccountAndAgreementsBinding.viewsWithIds);
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        MaterialTextView view1 = (MaterialTextView) bindings[3];
        MaterialTextView view2 = (MaterialTextView) bindings[4];
        MaterialTextView view3 = (MaterialTextView) bindings[2];
        FragmentAccountAndAgreementsBinding binding = new FragmentAccountAndAgreementsBinding(component, view, toolbarBinding, view1, view2, view3);
        binding.dirtyFlags = -1L;
        // The include is stored in the field toolbarLayout. Because no root field is given, the
        // LinearLayoutCompat root at slot 0 is cleared through the array after the link is set.
        BindingHolder include = binding.toolbarLayout;
        if (include != null) {
          include.containingBinding = binding;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 39: {
        if (!"layout/fragment_account_security_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_account_security is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentAccountSecurityBinding2.includes;
        // Sixteen slots with the toolbar include at 1. Two SwitchCompat controls sit at slots 5
        // and 8, and the SwitchCompat cast fails if either is changed to another switch class in
        // the layout.
        Object[] bindings = BindingHolder.mapBindings(component, view, 16, FragmentAccountSecurityBinding2.includes,
            FragmentAccountSecurityBinding2.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[13];
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        MaterialTextView view1 = (MaterialTextView) bindings[14];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[11];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[4];
        LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[2];
        LinearLayoutCompat compat3 = (LinearLayoutCompat) bindings[7];
        ProgressBar bar = (ProgressBar) bindings[12];
        RecyclerView view2 = (RecyclerView) bindings[15];
        SwitchCompat compat4 = (SwitchCompat) bindings[5];
        SwitchCompat compat5 = (SwitchCompat) bindings[8];
        MaterialTextView view3 = (MaterialTextView) bindings[6];
        MaterialTextView view4 = (MaterialTextView) bindings[10];
        MaterialTextView view5 = (MaterialTextView) bindings[9];
        MaterialTextView view6 = (MaterialTextView) bindings[3];
        // Argument order: ConstraintLayout from slot 13, the toolbar include from 1, the
        // ProgressBar from 12, the RecyclerView from 15, then the switches from 5 and 8.
        FragmentAccountSecurityBinding2 binding = new FragmentAccountSecurityBinding2(component, view, layout, toolbarBinding, bar, view2,
            compat4, compat5);
        binding.dirtyFlags = -1L;
        BindingHolder include = binding.toolbar;
        if (include != null) {
          include.containingBinding = binding;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 40: {
        if (!"layout/fragment_archive_message_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_archive_message is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentArchiveMessageBinding.includes;
        // Three slots: the ConstraintLayout root at 0, the toolbar include at 1 and the app's
        // RecyclerWithPagingView at 2. All three are passed to the constructor.
        Object[] bindings = BindingHolder.mapBindings(component, view, 3, FragmentArchiveMessageBinding.includes,
            FragmentArchiveMessageBinding.viewsWithIds);
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        RecyclerWithPagingView view1 = (RecyclerWithPagingView) bindings[2];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        FragmentArchiveMessageBinding binding = new FragmentArchiveMessageBinding(component, view, toolbarBinding, view1, layout);
        binding.dirtyFlags = -1L;
        BindingHolder include = binding.toolbar;
        if (include != null) {
          include.containingBinding = binding;
        }
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 41: {
        if (!"layout/fragment_badge_sort_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_badge_sort is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = BadgeListBinding.includes;
        // fragment_badge_sort is bound by BadgeListBinding over nine slots, with two RecyclerViews
        // at 4 and 7 and the toolbar include at 1.
        Object[] bindings = BindingHolder.mapBindings(component, view, 9, BadgeListBinding.includes, BadgeListBinding.viewsWithIds);
        RecyclerView view1 = (RecyclerView) bindings[7];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[5];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[2];
        MaterialTextView view2 = (MaterialTextView) bindings[6];
        MaterialTextView view3 = (MaterialTextView) bindings[8];
        MaterialTextView view4 = (MaterialTextView) bindings[3];
        RecyclerView view5 = (RecyclerView) bindings[4];
        // The constructor takes the RecyclerView from 7, the root from 0, the include from 1,
        // LinearLayoutCompats from 5 and 2, the text from 8 and the RecyclerView from 4.
        BadgeListBinding binding = new BadgeListBinding(component, view, view1, layout, toolbarBinding, compat, compat1, view3, view5);
        binding.dirtyFlags = -1L;
        // In this case the root tag is cleared before the include is linked, the reverse of case
        // 40. Both steps still happen before the binding is attached.
        binding.rootLayout.setTag(null);
        BindingHolder include = binding.toolbar;
        if (include != null) {
          include.containingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 42: {
        if (!"layout/fragment_badge_sort_2_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_badge_sort_2 is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentBadgeSort2Binding.includes;
        // Four slots: root at 0, toolbar include at 1 and RecyclerViews at 2 and 3. Only the
        // include is passed to the constructor, and the ConstraintLayout root is cleared through
        // the array.
        Object[] bindings = BindingHolder.mapBindings(component, view, 4, FragmentBadgeSort2Binding.includes,
            FragmentBadgeSort2Binding.viewsWithIds);
        RecyclerView view1 = (RecyclerView) bindings[3];
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        RecyclerView view2 = (RecyclerView) bindings[2];
        FragmentBadgeSort2Binding binding = new FragmentBadgeSort2Binding(component, view, toolbarBinding);
        binding.dirtyFlags = -1L;
        BindingHolder include = binding.toolbar;
        if (include != null) {
          include.containingBinding = binding;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 43: {
        if (!"layout/fragment_base_follow_topic_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_base_follow_topic is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = TabbedPagerBinding.includes;
        // fragment_base_follow_topic is bound by TabbedPagerBinding over seven slots. The include
        // at slot 1 is a LoginInfoBinding rather than a toolbar.
        Object[] bindings = BindingHolder.mapBindings(component, view, 7, TabbedPagerBinding.includes, TabbedPagerBinding.viewsWithIds);
        LoginInfoBinding loginInfoBinding = (LoginInfoBinding) bindings[1];
        NestedScrollableHost host = (NestedScrollableHost) bindings[5];
        LinearLayout layout = (LinearLayout) bindings[2];
        TabLayout layout1 = (TabLayout) bindings[4];
        MaterialCardView view1 = (MaterialCardView) bindings[3];
        ViewPager2 pager = (ViewPager2) bindings[6];
        // The constructor takes the LoginInfoBinding from 1, the NestedScrollableHost from 5, the
        // LinearLayout from 2, the TabLayout from 4 and the ViewPager2 from 6.
        TabbedPagerBinding binding = new TabbedPagerBinding(component, view, loginInfoBinding, host, layout, layout1, pager);
        binding.dirtyFlags = -1L;
        // The include is held in includeLoginInfoView and linked before the root is cleared
        // through slot 0.
        BindingHolder include = binding.includeLoginInfoView;
        if (include != null) {
          include.containingBinding = binding;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 44: {
        if (!"layout/fragment_basic_entry_list_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_basic_entry_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = RecyclerPagingBinding.viewsWithIds;
        // Two slots: a ConstraintLayout root and a RecyclerWithPagingView at 1, which is the only
        // view passed to RecyclerPagingBinding.
        Object[] bindings = BindingHolder.mapBindings(component, view, 2, null, RecyclerPagingBinding.viewsWithIds);
        RecyclerWithPagingView view1 = (RecyclerWithPagingView) bindings[1];
        RecyclerPagingBinding binding = new RecyclerPagingBinding(component, view, view1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 45: {
        if (!"layout/fragment_basic_topic_list_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_basic_topic_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = TopicListBinding.includes;
        // Eighteen slots with two includes, a ToolbarLayoutBinding at slot 1 and a
        // LoginInfoBinding at slot 2. Slots 3 to 5 hold a CoordinatorLayout, an AppBarLayout and a
        // CollapsingToolbarLayout.
        Object[] bindings = BindingHolder.mapBindings(component, view, 18, TopicListBinding.includes, TopicListBinding.viewsWithIds);
        AppBarLayout layout = (AppBarLayout) bindings[4];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[13];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[12];
        AppCompatTextView view1 = (AppCompatTextView) bindings[14];
        AppCompatTextView view2 = (AppCompatTextView) bindings[16];
        AppCompatTextView view3 = (AppCompatTextView) bindings[15];
        MaterialTextView view4 = (MaterialTextView) bindings[10];
        LoginInfoBinding loginInfoBinding = (LoginInfoBinding) bindings[2];
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[9];
        MaterialTextView view5 = (MaterialTextView) bindings[11];
        RecyclerWithPagingView view6 = (RecyclerWithPagingView) bindings[17];
        CoordinatorLayout layout4 = (CoordinatorLayout) bindings[3];
        CollapsingToolbarLayout layout5 = (CollapsingToolbarLayout) bindings[5];
        ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
        MaterialTextView view7 = (MaterialTextView) bindings[8];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[7];
        // Twelve views reach the constructor, including both includes. The login include comes
        // from slot 2 and is passed before the toolbar include from slot 1, despite its higher
        // index.
        TopicListBinding binding = new TopicListBinding(component, view, layout2, view1, view2, view3, loginInfoBinding,
            toolbarBinding, layout3, view5, view6, layout4, view7, compat);
        binding.dirtyFlags = -1L;
        // Each include gets its own null check and link, so a null forceLoginView does not stop
        // the toolbar include from being linked, and the reverse holds too.
        BindingHolder loginInfoInclude = binding.forceLoginView;
        if (loginInfoInclude != null) {
          loginInfoInclude.containingBinding = binding;
        }
        BindingHolder toolbarInclude = binding.toolbar;
        if (toolbarInclude != null) {
          toolbarInclude.containingBinding = binding;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 46: {
        if (!"layout/fragment_billing_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_billing is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentBillingBinding.includes;
        // Eighteen slots with the toolbar include at 1 and a LinearLayout root at 0. That root is
        // passed to the constructor and later cleared through binding.rootLayout.
        Object[] bindings = BindingHolder.mapBindings(component, view, 18, FragmentBillingBinding.includes,
            FragmentBillingBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) bindings[13];
        TextView view1 = (TextView) bindings[15];
        LinearLayout layout = (LinearLayout) bindings[10];
        LinearLayout layout1 = (LinearLayout) bindings[7];
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        AppCompatImageView view2 = (AppCompatImageView) bindings[3];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[4];
        LinearLayout layout2 = (LinearLayout) bindings[0];
        NestedScrollView view3 = (NestedScrollView) bindings[2];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[14];
        MaterialTextView view4 = (MaterialTextView) bindings[11];
        MaterialTextView view5 = (MaterialTextView) bindings[12];
        MaterialTextView view6 = (MaterialTextView) bindings[5];
        MaterialTextView view7 = (MaterialTextView) bindings[6];
        MaterialTextView view8 = (MaterialTextView) bindings[8];
        MaterialTextView view9 = (MaterialTextView) bindings[9];
        TextView view10 = (TextView) bindings[16];
        TextView view11 = (TextView) bindings[17];
        // Argument order: button from 13, text from 15, LinearLayouts from 10 and 7, the include
        // from 1, the root from 0, LinearLayoutCompat from 14, texts from 12, 5 and 9, and
        // TextViews from 16 and 17.
        FragmentBillingBinding binding = new FragmentBillingBinding(component, view, button, view1, layout, layout1, toolbarBinding,
            layout2, compat1, view5, view6, view9, view10, view11);
        binding.dirtyFlags = -1L;
        BindingHolder include = binding.toolbar;
        if (include != null) {
          include.containingBinding = binding;
        }
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 47: {
        if (!"layout/fragment_billing_new_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_billing_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentBillingNewBinding.includes;
        // Seventeen slots with the toolbar include at 1 and a LinearLayout root at 0. Two
        // MaterialButtons sit at 11 and 12, and a RecyclerView at 8.
        Object[] bindings = BindingHolder.mapBindings(component, view, 17, FragmentBillingNewBinding.includes,
            FragmentBillingNewBinding.viewsWithIds);
        RecyclerView view1 = (RecyclerView) bindings[8];
        MaterialButton button = (MaterialButton) bindings[11];
        MaterialButton button1 = (MaterialButton) bindings[12];
        TextView view2 = (TextView) bindings[14];
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        AppCompatImageView view3 = (AppCompatImageView) bindings[3];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[10];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[6];
        LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[4];
        LinearLayout layout = (LinearLayout) bindings[0];
        NestedScrollView view4 = (NestedScrollView) bindings[2];
        LinearLayoutCompat compat3 = (LinearLayoutCompat) bindings[13];
        AppCompatTextView view5 = (AppCompatTextView) bindings[9];
        MaterialTextView view6 = (MaterialTextView) bindings[5];
        MaterialTextView view7 = (MaterialTextView) bindings[7];
        TextView view8 = (TextView) bindings[15];
        TextView view9 = (TextView) bindings[16];
        // Fourteen views go in, starting with the RecyclerView from slot 8 and the two buttons
        // from 11 and 12. The root LinearLayout from slot 0 is ninth.
        FragmentBillingNewBinding binding = new FragmentBillingNewBinding(component, view, view1, button, button1, view2,
            toolbarBinding, compat, compat1, compat2, layout, compat3, view6, view7, view8, view9);
        binding.dirtyFlags = -1L;
        BindingHolder include = binding.toolbar;
        if (include != null) {
          include.containingBinding = binding;
        }
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 48: {
        if (!"layout/fragment_change_email_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_change_email is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentChangeEmailBinding.includes;
        // Eleven slots. Each of the three ProtectedClipboardEdittext fields, at 4, 7 and 10, has a
        // TextInputLayout at the index just below it: 3, 6 and 9.
        Object[] bindings = BindingHolder.mapBindings(component, view, 11, FragmentChangeEmailBinding.includes,
            FragmentChangeEmailBinding.viewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[5];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[2];
        ProtectedClipboardEdittext edittext = (ProtectedClipboardEdittext) bindings[4];
        ProtectedClipboardEdittext edittext1 = (ProtectedClipboardEdittext) bindings[7];
        ProtectedClipboardEdittext edittext2 = (ProtectedClipboardEdittext) bindings[10];
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[8];
        LinearLayout layout = (LinearLayout) bindings[0];
        TextInputLayout layout1 = (TextInputLayout) bindings[3];
        TextInputLayout layout2 = (TextInputLayout) bindings[6];
        TextInputLayout layout3 = (TextInputLayout) bindings[9];
        // The three edit texts are passed first, in slot order 4, 7 and 10. Then come the toolbar
        // include from 1, the LinearLayout root from 0 and the TextInputLayouts from 3, 6 and 9.
        FragmentChangeEmailBinding binding = new FragmentChangeEmailBinding(component, view, edittext, edittext1, edittext2,
            toolbarBinding, layout, layout1, layout2, layout3);
        binding.dirtyFlags = -1L;
        BindingHolder include = binding.toolbarLayout;
        if (include != null) {
          include.containingBinding = binding;
        }
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 49: {
        if (!"layout/fragment_change_font_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_change_font is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = EntryItemBinding4.includes;
        // fragment_change_font is bound by EntryItemBinding4 over 32 slots, indices 0 to 31. Its
        // toolbar include is at slot 2 rather than 1, because slot 1 holds an AppCompatImageView.
        // A SeekBar sits at slot 31.
        Object[] bindings = BindingHolder.mapBindings(component, view, 32, EntryItemBinding4.includes, EntryItemBinding4.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[22];
        MaterialTextView view1 = (MaterialTextView) bindings[23];
        AppCompatImageView view2 = (AppCompatImageView) bindings[24];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[28];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[4];
        AppCompatImageView view3 = (AppCompatImageView) bindings[14];
        NonScrollingTextView view4 = (NonScrollingTextView) bindings[5];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[6];
        AppCompatImageView view5 = (AppCompatImageView) bindings[8];
        MaterialTextView view6 = (MaterialTextView) bindings[27];
        MaterialTextView view7 = (MaterialTextView) bindings[26];
        AppCompatImageView view8 = (AppCompatImageView) bindings[17];
        MaterialTextView view9 = (MaterialTextView) bindings[18];
        ConstraintLayout layout4 = (ConstraintLayout) bindings[15];
        ConstraintLayout layout5 = (ConstraintLayout) bindings[7];
        TextView view10 = (TextView) bindings[30];
        TextView view11 = (TextView) bindings[29];
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[2];
        AppCompatImageView view12 = (AppCompatImageView) bindings[19];
        AppCompatImageView view13 = (AppCompatImageView) bindings[20];
        FrameLayout layout6 = (FrameLayout) bindings[16];
        FrameLayout layout7 = (FrameLayout) bindings[11];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[10];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[9];
        AppCompatImageView view14 = (AppCompatImageView) bindings[21];
        SeekBar bar = (SeekBar) bindings[31];
        MaterialTextView view15 = (MaterialTextView) bindings[3];
        MaterialTextView view16 = (MaterialTextView) bindings[13];
        AppCompatImageView view17 = (AppCompatImageView) bindings[12];
        ConstraintLayout layout8 = (ConstraintLayout) bindings[25];
        AppCompatImageView view18 = (AppCompatImageView) bindings[1];
        // The constructor takes the include from slot 2, the SeekBar from 31, the text from slot 3
        // and the image from slot 1, among other views.
        EntryItemBinding4 binding = new EntryItemBinding4(component, view, view1, view4, view6, view7, view9, view10, view11,
            toolbarBinding, layout6, layout7, bar, view15, view18);
        binding.dirtyFlags = -1L;
        // The include is held in a field named innerBinding. After linking it, the
        // LinearLayoutCompat root at slot 0 is cleared through the array and iconImage through its
        // field.
        BindingHolder include = binding.innerBinding;
        if (include != null) {
          include.containingBinding = binding;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        binding.iconImage.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 50: {
        if (!"layout/fragment_change_password_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_change_password is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = PasswordChangeBinding.includes;
        // Twenty-eight slots with the toolbar include at 2. It sits at 2 because slot 1 is a
        // LinearLayout whose tag is cleared below alongside the root.
        Object[] bindings = BindingHolder.mapBindings(component, view, 28, PasswordChangeBinding.includes,
            PasswordChangeBinding.viewsWithIds);
        ProtectedClipboardEdittext edittext = (ProtectedClipboardEdittext) bindings[8];
        ProtectedClipboardEdittext edittext1 = (ProtectedClipboardEdittext) bindings[24];
        AppCompatEditText text = (AppCompatEditText) bindings[5];
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[2];
        LinearLayout layout = (LinearLayout) bindings[9];
        MaterialTextView view1 = (MaterialTextView) bindings[19];
        MaterialTextView view2 = (MaterialTextView) bindings[11];
        MaterialTextView view3 = (MaterialTextView) bindings[12];
        MaterialTextView view4 = (MaterialTextView) bindings[13];
        MaterialTextView view5 = (MaterialTextView) bindings[16];
        MaterialTextView view6 = (MaterialTextView) bindings[18];
        MaterialTextView view7 = (MaterialTextView) bindings[20];
        MaterialTextView view8 = (MaterialTextView) bindings[17];
        MaterialTextView view9 = (MaterialTextView) bindings[15];
        LinearLayout layout1 = (LinearLayout) bindings[10];
        LinearLayout layout2 = (LinearLayout) bindings[14];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[6];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[22];
        ConstraintLayout layout4 = (ConstraintLayout) bindings[27];
        TextInputLayout layout5 = (TextInputLayout) bindings[7];
        TextInputLayout layout6 = (TextInputLayout) bindings[23];
        MaterialTextView view10 = (MaterialTextView) bindings[26];
        MaterialTextView view11 = (MaterialTextView) bindings[25];
        TextInputLayout layout7 = (TextInputLayout) bindings[4];
        View view12 = (View) bindings[21];
        // Argument order: edit texts from 8 and 24, the AppCompatEditText from 5, the include from
        // 2, texts from 19, 12, 17 and 15, TextInputLayouts from 7 and 4, the text from 26,
        // TextInputLayout from 23 and the plain View from 21.
        PasswordChangeBinding binding = new PasswordChangeBinding(component, view, edittext, edittext1, text, toolbarBinding,
            view1, view3, view8, view9, layout5, layout7, view10, layout6, view12);
        binding.dirtyFlags = -1L;
        // The include is held in toolbarLayout. Two tags are then cleared through the array: the
        // ConstraintLayout at slot 0 and the LinearLayout at slot 1.
        BindingHolder include = binding.toolbarLayout;
        if (include != null) {
          include.containingBinding = binding;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Returns null instead of throwing. getDataBinder only calls this method with numbers 1 to
      // 50, each of which has a case above.
      default:
        return null;
    }
  }

  // Layouts 51..100
  public static BindingHolder bindLayoutsSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Same contract as bindLayoutsFirstGroup, for local numbers 51 to 100. getDataBinder calls it
    // only when (n - 1) / 50 equals 1, and numbers without a case return null from default.
    switch (localizedLayoutId) {
      // Cases 51 to 65 only check the tag and call a (component, view) constructor. Several
      // binding classes differ in name from their layout, for example fragment_direct_message with
      // MessageComposeBinding and fragment_oflline_entry_list with FragmentContainerBinding.
      case 51:
        if (!"layout/fragment_connected_accounts_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_connected_accounts is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentConnectedAccountsBinding(component, view);
      case 52:
        if (!"layout/fragment_deactive_delete_account_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_deactive_delete_account is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDeactiveDeleteAccountBinding(component, view);
      case 53:
        if (!"layout/fragment_delete_account_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_delete_account is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DeleteAccountBinding(component, view);
      case 54:
        if (!"layout/fragment_delete_account_new_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_delete_account_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDeleteAccountNewBinding(component, view);
      case 55:
        if (!"layout/fragment_direct_message_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_direct_message is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MessageComposeBinding(component, view);
      case 56:
        if (!"layout/fragment_entry_detail_view_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_entry_detail_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new EntryDetailBinding(component, view);
      case 57:
        if (!"layout/fragment_entry_list_collapse_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_entry_list_collapse is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new EntryListPageBinding(component, view);
      case 58:
        if (!"layout/fragment_home_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_home is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentHomeBinding(component, view);
      case 59:
        if (!"layout/fragment_login_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_login is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentLoginBinding(component, view);
      case 60:
        if (!"layout/fragment_messages_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_messages is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMessagesBinding(component, view);
      case 61:
        if (!"layout/fragment_messages_tab_with_view_pager_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_messages_tab_with_view_pager is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MessageTabsBinding(component, view);
      case 62:
        if (!"layout/fragment_notification_list_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_notification_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentNotificationListBinding(component, view);
      case 63:
        if (!"layout/fragment_notification_settings_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_notification_settings is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentNotificationSettingsBinding(component, view);
      case 64:
        if (!"layout/fragment_notification_settings_tmp_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_notification_settings_tmp is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new NotificationSettingsBinding(component, view);
      case 65:
        if (!"layout/fragment_oflline_entry_list_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_oflline_entry_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentContainerBinding(component, view);
      case 66: {
        if (!"layout/fragment_other_messages_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_other_messages is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentOtherMessagesBinding.includes;
        // Nine slots with a LoginInfoBinding include at 1 and a SearchView at 7.
        Object[] bindings = BindingHolder.mapBindings(component, view, 9, FragmentOtherMessagesBinding.includes,
            FragmentOtherMessagesBinding.viewsWithIds);
        MaterialTextView view1 = (MaterialTextView) bindings[4];
        MaterialTextView view2 = (MaterialTextView) bindings[5];
        ConstraintLayout layout = (ConstraintLayout) bindings[3];
        View view3 = (View) bindings[6];
        LoginInfoBinding loginInfoBinding = (LoginInfoBinding) bindings[1];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
        SearchView view4 = (SearchView) bindings[7];
        RecyclerWithPagingView view5 = (RecyclerWithPagingView) bindings[8];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
        // The constructor takes the plain View from slot 6, the include from 1, the SearchView
        // from 7, the RecyclerWithPagingView from 8 and the root ConstraintLayout from 0.
        FragmentOtherMessagesBinding binding = new FragmentOtherMessagesBinding(component, view, view3, loginInfoBinding, view4,
            view5, layout2);
        binding.dirtyFlags = -1L;
        // The include is held in loginInfo and linked before the root tag is cleared.
        BindingHolder include = binding.loginInfo;
        if (include != null) {
          include.containingBinding = binding;
        }
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 67:
        if (!"layout/fragment_perfect_search_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_perfect_search is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPerfectSearchBinding(component, view);
      case 68:
        if (!"layout/fragment_personal_info_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_personal_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPersonalInfoBinding(component, view);
      case 69:
        if (!"layout/fragment_preferences_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_preferences is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SettingsBindingImpl(component, view);
      case 70:
        if (!"layout/fragment_privacy_security_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_privacy_security is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AccountSettingsBinding(component, view);
      case 71:
        if (!"layout/fragment_profile_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentProfileBinding(component, view);
      case 72:
        if (!"layout/fragment_profile_new_design_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_profile_new_design is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProfileFragmentBinding(component, view);
      case 73: {
        if (!"layout/fragment_register_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_register is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = RegisterFragmentBinding.viewsWithIds;
        // fragment_register maps 46 slots with the id table only and no includes. The root at slot
        // 0 is a NestedScrollView rather than a layout container. Each of the five
        // ProtectedClipboardEdittext slots, 14, 11, 40, 8 and 24, has a TextInputLayout one index
        // lower: 13, 10, 39, 7 and 23.
        Object[] bindings = BindingHolder.mapBindings(component, view, 46, null, RegisterFragmentBinding.viewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[12];
        MaterialButton button = (MaterialButton) bindings[44];
        AppCompatCheckBox box = (AppCompatCheckBox) bindings[42];
        MaterialTextView view1 = (MaterialTextView) bindings[45];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[9];
        ProtectedClipboardEdittext edittext = (ProtectedClipboardEdittext) bindings[14];
        ProtectedClipboardEdittext edittext1 = (ProtectedClipboardEdittext) bindings[11];
        MaterialTextView view2 = (MaterialTextView) bindings[19];
        ProtectedClipboardEdittext edittext2 = (ProtectedClipboardEdittext) bindings[40];
        ProtectedClipboardEdittext edittext3 = (ProtectedClipboardEdittext) bindings[8];
        ProtectedClipboardEdittext edittext4 = (ProtectedClipboardEdittext) bindings[24];
        MaterialButton button1 = (MaterialButton) bindings[4];
        ConstraintLayout layout = (ConstraintLayout) bindings[15];
        AppCompatImageView view3 = (AppCompatImageView) bindings[3];
        LinearLayout layout1 = (LinearLayout) bindings[2];
        NestedScrollView view4 = (NestedScrollView) bindings[0];
        LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[6];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[16];
        LinearLayoutCompat compat3 = (LinearLayoutCompat) bindings[21];
        LinearLayout layout3 = (LinearLayout) bindings[25];
        MaterialTextView view5 = (MaterialTextView) bindings[35];
        MaterialTextView view6 = (MaterialTextView) bindings[27];
        MaterialTextView view7 = (MaterialTextView) bindings[28];
        MaterialTextView view8 = (MaterialTextView) bindings[29];
        MaterialTextView view9 = (MaterialTextView) bindings[32];
        MaterialTextView view10 = (MaterialTextView) bindings[34];
        MaterialTextView view11 = (MaterialTextView) bindings[36];
        MaterialTextView view12 = (MaterialTextView) bindings[33];
        MaterialTextView view13 = (MaterialTextView) bindings[31];
        LinearLayoutCompat compat4 = (LinearLayoutCompat) bindings[1];
        LinearLayout layout4 = (LinearLayout) bindings[26];
        LinearLayout layout5 = (LinearLayout) bindings[30];
        ConstraintLayout layout6 = (ConstraintLayout) bindings[41];
        LinearLayoutCompat compat5 = (LinearLayoutCompat) bindings[22];
        LinearLayoutCompat compat6 = (LinearLayoutCompat) bindings[38];
        TabLayout layout7 = (TabLayout) bindings[18];
        MaterialCardView view14 = (MaterialCardView) bindings[17];
        MaterialTextView view15 = (MaterialTextView) bindings[43];
        TextInputLayout layout8 = (TextInputLayout) bindings[13];
        TextInputLayout layout9 = (TextInputLayout) bindings[10];
        TextInputLayout layout10 = (TextInputLayout) bindings[39];
        TextInputLayout layout11 = (TextInputLayout) bindings[7];
        MaterialTextView view16 = (MaterialTextView) bindings[5];
        TextInputLayout layout12 = (TextInputLayout) bindings[23];
        View view17 = (View) bindings[20];
        View view18 = (View) bindings[37];
        // Twenty-three views reach the constructor. The button from 44, checkbox from 42 and text
        // from 45 come first, and the five edit texts follow in the order 14, 11, 40, 8, 24.
        RegisterFragmentBinding binding = new RegisterFragmentBinding(component, view, button, box, view1, edittext, edittext1,
            edittext2, edittext3, edittext4, button1, view4, view5, view7, view12, view13, layout7, layout8, layout9,
            layout10, layout11, view16, layout12, view17, view18);
        binding.dirtyFlags = -1L;
        // The root field here is rootScrollView, since slot 0 is the NestedScrollView. Any change
        // to the root type in the layout has to reach both this field and the cast.
        binding.rootScrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 74: {
        if (!"layout/fragment_register_external_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_register_external is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = RegisterBinding.viewsWithIds;
        // fragment_register_external has 42 slots, four fewer than case 73, with the same kinds of
        // fields. Its four edit texts at 11, 36, 8 and 20 each sit one index above a
        // TextInputLayout at 10, 35, 7 and 19. The NestedScrollView root is again at slot 0.
        Object[] bindings = BindingHolder.mapBindings(component, view, 42, null, RegisterBinding.viewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[9];
        MaterialButton button = (MaterialButton) bindings[40];
        AppCompatCheckBox box = (AppCompatCheckBox) bindings[38];
        MaterialTextView view1 = (MaterialTextView) bindings[41];
        ProtectedClipboardEdittext edittext = (ProtectedClipboardEdittext) bindings[11];
        MaterialTextView view2 = (MaterialTextView) bindings[16];
        ProtectedClipboardEdittext edittext1 = (ProtectedClipboardEdittext) bindings[36];
        ProtectedClipboardEdittext edittext2 = (ProtectedClipboardEdittext) bindings[8];
        ProtectedClipboardEdittext edittext3 = (ProtectedClipboardEdittext) bindings[20];
        MaterialButton button1 = (MaterialButton) bindings[4];
        ConstraintLayout layout = (ConstraintLayout) bindings[12];
        AppCompatImageView view3 = (AppCompatImageView) bindings[3];
        LinearLayout layout1 = (LinearLayout) bindings[2];
        NestedScrollView view4 = (NestedScrollView) bindings[0];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[6];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[13];
        LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[17];
        LinearLayout layout3 = (LinearLayout) bindings[21];
        MaterialTextView view5 = (MaterialTextView) bindings[31];
        MaterialTextView view6 = (MaterialTextView) bindings[23];
        MaterialTextView view7 = (MaterialTextView) bindings[24];
        MaterialTextView view8 = (MaterialTextView) bindings[25];
        MaterialTextView view9 = (MaterialTextView) bindings[28];
        MaterialTextView view10 = (MaterialTextView) bindings[30];
        MaterialTextView view11 = (MaterialTextView) bindings[32];
        MaterialTextView view12 = (MaterialTextView) bindings[29];
        MaterialTextView view13 = (MaterialTextView) bindings[27];
        LinearLayoutCompat compat3 = (LinearLayoutCompat) bindings[1];
        LinearLayout layout4 = (LinearLayout) bindings[22];
        LinearLayout layout5 = (LinearLayout) bindings[26];
        ConstraintLayout layout6 = (ConstraintLayout) bindings[37];
        LinearLayoutCompat compat4 = (LinearLayoutCompat) bindings[18];
        LinearLayoutCompat compat5 = (LinearLayoutCompat) bindings[34];
        TabLayout layout7 = (TabLayout) bindings[15];
        MaterialCardView view14 = (MaterialCardView) bindings[14];
        MaterialTextView view15 = (MaterialTextView) bindings[39];
        TextInputLayout layout8 = (TextInputLayout) bindings[10];
        TextInputLayout layout9 = (TextInputLayout) bindings[35];
        TextInputLayout layout10 = (TextInputLayout) bindings[7];
        MaterialTextView view16 = (MaterialTextView) bindings[5];
        TextInputLayout layout11 = (TextInputLayout) bindings[19];
        View view17 = (View) bindings[33];
        // Twenty views go in, with the inner ConstraintLayout from slot 12 passed right after the
        // four edit texts. The order differs from case 73 even where the field kinds match.
        RegisterBinding binding = new RegisterBinding(component, view, button, box, view1, edittext, edittext1, edittext2,
            edittext3, layout, view4, view5, view7, view12, view13, layout7, layout8, layout9, layout10, view16, layout11,
            view17);
        binding.dirtyFlags = -1L;
        binding.rootScrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 75: {
        if (!"layout/fragment_search_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_search is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentSearchBinding.viewsWithIds;
        // Seven slots, all passed on. The SearchView is at 1, a plain View at 2,
        // LinearLayoutCompats at 3 and 5, RecyclerWithPagingViews at 4 and 6, and the root at 0.
        Object[] bindings = BindingHolder.mapBindings(component, view, 7, null, FragmentSearchBinding.viewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
        RecyclerWithPagingView view1 = (RecyclerWithPagingView) bindings[4];
        View view2 = (View) bindings[2];
        SearchView view3 = (SearchView) bindings[1];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[5];
        RecyclerWithPagingView view4 = (RecyclerWithPagingView) bindings[6];
        FragmentSearchBinding binding = new FragmentSearchBinding(component, view, compat, view1, view2, view3, layout, compat1, view4);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 76:
        if (!"layout/fragment_search_user_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_search_user is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new UserSearchBinding(component, view);
      case 77: {
        if (!"layout/fragment_settings_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_settings is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = SettingsBinding2.includes;
        // fragment_settings is bound by SettingsBinding2 over 39 slots. The toolbar include is at
        // slot 7, and slots 1 to 6 hold layouts and frames that come before it.
        Object[] bindings = BindingHolder.mapBindings(component, view, 39, SettingsBinding2.includes, SettingsBinding2.viewsWithIds);
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[7];
        AppCompatImageView view1 = (AppCompatImageView) bindings[21];
        AppCompatImageView view2 = (AppCompatImageView) bindings[11];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        Group group = (Group) bindings[10];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        LinearLayout layout2 = (LinearLayout) bindings[9];
        NestedScrollView view3 = (NestedScrollView) bindings[8];
        SwitchMaterial material = (SwitchMaterial) bindings[34];
        SwitchMaterial material1 = (SwitchMaterial) bindings[27];
        SwitchMaterial material2 = (SwitchMaterial) bindings[30];
        MaterialTextView view4 = (MaterialTextView) bindings[19];
        FrameLayout layout3 = (FrameLayout) bindings[18];
        MaterialTextView view5 = (MaterialTextView) bindings[20];
        ConstraintLayout layout4 = (ConstraintLayout) bindings[3];
        MaterialTextView view6 = (MaterialTextView) bindings[15];
        FrameLayout layout5 = (FrameLayout) bindings[14];
        MaterialTextView view7 = (MaterialTextView) bindings[37];
        MaterialTextView view8 = (MaterialTextView) bindings[33];
        LinearLayout layout6 = (LinearLayout) bindings[31];
        LinearLayout layout7 = (LinearLayout) bindings[32];
        MaterialTextView view9 = (MaterialTextView) bindings[38];
        LinearLayout layout8 = (LinearLayout) bindings[6];
        MaterialTextView view10 = (MaterialTextView) bindings[12];
        MaterialTextView view11 = (MaterialTextView) bindings[26];
        LinearLayout layout9 = (LinearLayout) bindings[24];
        LinearLayout layout10 = (LinearLayout) bindings[25];
        MaterialTextView view12 = (MaterialTextView) bindings[29];
        LinearLayout layout11 = (LinearLayout) bindings[5];
        LinearLayout layout12 = (LinearLayout) bindings[28];
        MaterialTextView view13 = (MaterialTextView) bindings[13];
        FrameLayout layout13 = (FrameLayout) bindings[2];
        MaterialTextView view14 = (MaterialTextView) bindings[36];
        FrameLayout layout14 = (FrameLayout) bindings[35];
        MaterialTextView view15 = (MaterialTextView) bindings[17];
        FrameLayout layout15 = (FrameLayout) bindings[16];
        MaterialTextView view16 = (MaterialTextView) bindings[23];
        FrameLayout layout16 = (FrameLayout) bindings[4];
        View view17 = (View) bindings[22];
        // Twenty-eight views reach the constructor: the include from slot 7 first, then images
        // from 21 and 11, the root from 0 and the LinearLayout from 1. These are followed by the
        // switches from 34 and 30 and the rows and frames that follow.
        SettingsBinding2 binding = new SettingsBinding2(component, view, toolbarBinding, view1, view2, layout, layout1, material,
            material2, view4, layout3, view5, layout4, layout5, view7, layout6, view9, layout8, view10, layout9, layout11,
            view13, layout13, view14, layout14, view15, layout15, view16, layout16, view17);
        binding.dirtyFlags = -1L;
        // The include is held in headerBinding. Seven views then have their tags cleared through
        // binding fields rather than through the array.
        BindingHolder include = binding.headerBinding;
        if (include != null) {
          include.containingBinding = binding;
        }
        binding.contentRoot.setTag(null);
        binding.optionsList.setTag(null);
        binding.rowOne.setTag(null);
        binding.rowThree.setTag(null);
        binding.rowFive.setTag(null);
        binding.rowFiveFrame.setTag(null);
        binding.rowEightFrame.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 78:
        if (!"layout/fragment_setup_auth_app_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_setup_auth_app is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AuthCodeBinding(component, view);
      case 79:
        if (!"layout/fragment_splash_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_splash is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentSplashBinding(component, view);
      case 80:
        if (!"layout/fragment_statistic_simple_list_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_statistic_simple_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentStatisticSimpleListBinding(component, view);
      case 81:
        if (!"layout/fragment_tab_notifications_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_tab_notifications is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MainLayoutBinding(component, view);
      case 82:
        if (!"layout/fragment_theme_settings_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_theme_settings is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new NightModeSettingsBinding(component, view);
      case 83: {
        if (!"layout/fragment_topic_create_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_topic_create is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentTopicCreateBinding.includes;
        // Seven slots, and all six non-root slots reach the constructor: button from 6, text from
        // 5, include from 1 and texts from 3, 4 and 2. The LinearLayoutCompat root at 0 is cleared
        // through the array.
        Object[] bindings = BindingHolder.mapBindings(component, view, 7, FragmentTopicCreateBinding.includes,
            FragmentTopicCreateBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) bindings[6];
        MaterialTextView view1 = (MaterialTextView) bindings[5];
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        MaterialTextView view2 = (MaterialTextView) bindings[3];
        MaterialTextView view3 = (MaterialTextView) bindings[4];
        MaterialTextView view4 = (MaterialTextView) bindings[2];
        FragmentTopicCreateBinding binding = new FragmentTopicCreateBinding(component, view, button, view1, toolbarBinding, view2,
            view3, view4);
        binding.dirtyFlags = -1L;
        BindingHolder include = binding.toolbar;
        if (include != null) {
          include.containingBinding = binding;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 84:
        if (!"layout/fragment_trash_entry_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_trash_entry is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new TrashEntryBinding(component, view);
      case 85: {
        if (!"layout/fragment_trust_device_info_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_trust_device_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentTrustDeviceInfoBinding.viewsWithIds;
        // Eleven slots with a LinearLayoutCompat root at 0. Three MaterialButtons are at 8, 6 and
        // 10, and LinearLayoutCompats at 7, 5 and 9.
        Object[] bindings = BindingHolder.mapBindings(component, view, 11, null, FragmentTrustDeviceInfoBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) bindings[8];
        MaterialButton button1 = (MaterialButton) bindings[6];
        MaterialButton button2 = (MaterialButton) bindings[10];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[7];
        ConstraintLayout layout = (ConstraintLayout) bindings[4];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[5];
        LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[0];
        LinearLayoutCompat compat3 = (LinearLayoutCompat) bindings[9];
        MaterialTextView view1 = (MaterialTextView) bindings[3];
        MaterialTextView view2 = (MaterialTextView) bindings[2];
        // The constructor takes the three buttons in slot order 8, 6, 10, then LinearLayoutCompats
        // from 7, 5, 0 and 9. The root is passed as the seventh view argument.
        FragmentTrustDeviceInfoBinding binding = new FragmentTrustDeviceInfoBinding(component, view, button, button1, button2, compat, compat1, compat2, compat3);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        Object optionalView = bindings[1];
        if (optionalView != null) {
          LinearLayoutCompat compat4 = (LinearLayoutCompat) (View) optionalView;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 86: {
        if (!"layout/fragment_trusted_device_list_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_trusted_device_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A one-slot mapping with both tables null, like case 1. Only the ConstraintLayout root at
        // index 0 is read.
        Object[] bindings = BindingHolder.mapBindings(component, view, 1, null, null);
        // Uses the (view, 0, component) constructor, so the root is cleared through the array
        // rather than a field.
        TrustedDeviceListBinding binding = new TrustedDeviceListBinding(view, 0, component);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 87: {
        if (!"layout/fragment_user_follow_base_fragment_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_user_follow_base_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = TabPagerBindingImpl.includes;
        // fragment_user_follow_base_fragment is bound by TabPagerBindingImpl. Six slots; the toolbar
        // include is at index 1.
        Object[] bindings = BindingHolder.mapBindings(component, view, 6, TabPagerBindingImpl.includes, TabPagerBindingImpl.viewsWithIds);
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        NestedScrollableHost host = (NestedScrollableHost) bindings[4];
        FrameLayout layout = (FrameLayout) bindings[2];
        TabLayout layout1 = (TabLayout) bindings[3];
        ViewPager2 pager = (ViewPager2) bindings[5];
        // The constructor takes the include from slot 1, the FrameLayout from 2, the TabLayout
        // from 3 and the ViewPager2 from 5.
        TabPagerBindingImpl binding = new TabPagerBindingImpl(component, view, toolbarBinding, layout, layout1, pager);
        binding.dirtyFlags = -1L;
        // The include is stored as includedToolbar and linked before the ConstraintLayout root at
        // slot 0 is cleared.
        BindingHolder include = binding.includedToolbar;
        if (include != null) {
          include.containingBinding = binding;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 88: {
        if (!"layout/fragment_user_follow_list_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_user_follow_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentUserFollowListBinding.includes;
        // Cases 88, 89 and 90 share one shape: three slots, a ToolbarLayoutBinding include at 1
        // and a RecyclerWithPagingView at 2. Here the root at slot 0 is a LinearLayoutCompat,
        // while in the other two it is a ConstraintLayout.
        Object[] bindings = BindingHolder.mapBindings(component, view, 3, FragmentUserFollowListBinding.includes,
            FragmentUserFollowListBinding.viewsWithIds);
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        RecyclerWithPagingView view1 = (RecyclerWithPagingView) bindings[2];
        FragmentUserFollowListBinding binding = new FragmentUserFollowListBinding(component, view, toolbarBinding, view1);
        binding.dirtyFlags = -1L;
        // In this binding the toolbar include is held in a field named swipeHeader, so the link
        // goes through that field.
        BindingHolder include = binding.swipeHeader;
        if (include != null) {
          include.containingBinding = binding;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 89: {
        if (!"layout/fragment_user_image_list_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_user_image_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentUserImageListBinding.includes;
        Object[] bindings = BindingHolder.mapBindings(component, view, 3, FragmentUserImageListBinding.includes,
            FragmentUserImageListBinding.viewsWithIds);
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        RecyclerWithPagingView view1 = (RecyclerWithPagingView) bindings[2];
        FragmentUserImageListBinding binding = new FragmentUserImageListBinding(component, view, toolbarBinding, view1);
        binding.dirtyFlags = -1L;
        // The same include slot is held here in a field named controller. Each of the three
        // sibling bindings keeps the include under its own field name.
        BindingHolder include = binding.controller;
        if (include != null) {
          include.containingBinding = binding;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 90: {
        if (!"layout/fragment_user_list_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_user_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentUserListBinding.includes;
        Object[] bindings = BindingHolder.mapBindings(component, view, 3, FragmentUserListBinding.includes,
            FragmentUserListBinding.viewsWithIds);
        ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        RecyclerWithPagingView view1 = (RecyclerWithPagingView) bindings[2];
        FragmentUserListBinding binding = new FragmentUserListBinding(component, view, toolbarBinding, view1);
        binding.dirtyFlags = -1L;
        // Here the field is toolbar. Apart from the class and the include field, this case matches
        // case 89 step for step.
        BindingHolder include = binding.toolbar;
        if (include != null) {
          include.containingBinding = binding;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 91: {
        if (!"layout/fragment_verification_accept_page_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_verification_accept_page is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = OnboardingBinding.viewsWithIds;
        // fragment_verification_accept_page is bound by OnboardingBinding over six slots. Only the
        // button from slot 4 and the text from slot 5 reach the constructor.
        Object[] bindings = BindingHolder.mapBindings(component, view, 6, null, OnboardingBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) bindings[4];
        MaterialTextView view1 = (MaterialTextView) bindings[3];
        MaterialTextView view2 = (MaterialTextView) bindings[2];
        MaterialTextView view3 = (MaterialTextView) bindings[5];
        OnboardingBinding binding = new OnboardingBinding(component, view, button, view3);
        binding.dirtyFlags = -1L;
        Object optionalView = bindings[1];
        if (optionalView != null) {
          LinearLayoutCompat compat = (LinearLayoutCompat) (View) optionalView;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 92: {
        if (!"layout/fragment_verification_code_input_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_verification_code_input is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentVerificationCodeInputBinding.viewsWithIds;
        // Thirteen slots with the LinearLayoutCompat root at 0 and the app's CodeInputCustomLayout
        // at 5. The CodeInputCustomLayout cast must match the custom view class named in the
        // layout.
        Object[] bindings = BindingHolder.mapBindings(component, view, 13, null, FragmentVerificationCodeInputBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) bindings[8];
        CodeInputCustomLayout layout = (CodeInputCustomLayout) bindings[5];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[4];
        LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[9];
        LinearLayoutCompat compat3 = (LinearLayoutCompat) bindings[0];
        MaterialTextView view1 = (MaterialTextView) bindings[12];
        MaterialTextView view2 = (MaterialTextView) bindings[3];
        MaterialTextView view3 = (MaterialTextView) bindings[2];
        MaterialTextView view4 = (MaterialTextView) bindings[6];
        MaterialTextView view5 = (MaterialTextView) bindings[7];
        MaterialTextView view6 = (MaterialTextView) bindings[10];
        AppCompatTextView view7 = (AppCompatTextView) bindings[11];
        // Argument order: the button from 8, the code input from 5, the root from 0, texts from
        // 12, 3, 6 and 7, and the AppCompatTextView from 11.
        FragmentVerificationCodeInputBinding binding = new FragmentVerificationCodeInputBinding(component, view, button, layout,
            compat3, view1, view2, view4, view5, view7);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 93: {
        if (!"layout/fragment_write_entry_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_write_entry is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = WriteEntryBinding.viewsWithIds;
        // Twenty-eight slots with no includes. Slot 1 holds the ProtectedClipboardEdittext and
        // slot 0 a ConstraintLayout root, and indices 1 to 27 all reach the constructor except a
        // few layout slots.
        Object[] bindings = BindingHolder.mapBindings(component, view, 28, null, WriteEntryBinding.viewsWithIds);
        MaterialTextView view1 = (MaterialTextView) bindings[6];
        MaterialTextView view2 = (MaterialTextView) bindings[10];
        MaterialTextView view3 = (MaterialTextView) bindings[4];
        NestedScrollView view4 = (NestedScrollView) bindings[3];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[2];
        MaterialTextView view5 = (MaterialTextView) bindings[26];
        MaterialTextView view6 = (MaterialTextView) bindings[21];
        MaterialTextView view7 = (MaterialTextView) bindings[22];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[20];
        MaterialTextView view8 = (MaterialTextView) bindings[25];
        MaterialTextView view9 = (MaterialTextView) bindings[23];
        MaterialTextView view10 = (MaterialTextView) bindings[24];
        MaterialTextView view11 = (MaterialTextView) bindings[27];
        MaterialTextView view12 = (MaterialTextView) bindings[13];
        ProtectedClipboardEdittext edittext = (ProtectedClipboardEdittext) bindings[1];
        AppCompatImageView view13 = (AppCompatImageView) bindings[18];
        ConstraintLayout layout = (ConstraintLayout) bindings[15];
        RecyclerView view14 = (RecyclerView) bindings[19];
        View view15 = (View) bindings[11];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[14];
        MaterialTextView view16 = (MaterialTextView) bindings[9];
        MaterialTextView view17 = (MaterialTextView) bindings[7];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[16];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[12];
        TextView view18 = (TextView) bindings[17];
        ConstraintLayout layout4 = (ConstraintLayout) bindings[8];
        ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
        WriteEntryBinding binding = new WriteEntryBinding(component, view, view1, view2, view3, view4, compat, view5, view6,
            view7, view8, view9, view10, view11, view12, edittext, view13, layout, view14, view15, layout1, view16, view17,
            view18, layout4);
        binding.dirtyFlags = -1L;
        // The edit text, held in inputField, has its tag cleared along with the ConstraintLayout
        // root at slot 0, which is reached through the array.
        binding.inputField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 94: {
        if (!"layout/fragment_write_entry_comment_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for fragment_write_entry_comment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = EntryPreviewBinding.viewsWithIds;
        // fragment_write_entry_comment is bound by EntryPreviewBinding over 22 slots. The
        // ProtectedClipboardEdittext is at 1 and two NonScrollingTextViews at 9 and 10.
        Object[] bindings = BindingHolder.mapBindings(component, view, 22, null, EntryPreviewBinding.viewsWithIds);
        MaterialTextView view1 = (MaterialTextView) bindings[12];
        MaterialTextView view2 = (MaterialTextView) bindings[4];
        ConstraintLayout layout = (ConstraintLayout) bindings[8];
        NonScrollingTextView view3 = (NonScrollingTextView) bindings[9];
        MaterialTextView view4 = (MaterialTextView) bindings[16];
        MaterialTextView view5 = (MaterialTextView) bindings[17];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[15];
        MaterialTextView view6 = (MaterialTextView) bindings[20];
        MaterialTextView view7 = (MaterialTextView) bindings[18];
        MaterialTextView view8 = (MaterialTextView) bindings[19];
        MaterialTextView view9 = (MaterialTextView) bindings[21];
        MaterialTextView view10 = (MaterialTextView) bindings[13];
        ProtectedClipboardEdittext edittext = (ProtectedClipboardEdittext) bindings[1];
        View view11 = (View) bindings[6];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[14];
        NestedScrollView view12 = (NestedScrollView) bindings[7];
        MaterialTextView view13 = (MaterialTextView) bindings[3];
        MaterialTextView view14 = (MaterialTextView) bindings[5];
        NonScrollingTextView view15 = (NonScrollingTextView) bindings[10];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[11];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[2];
        EntryPreviewBinding binding = new EntryPreviewBinding(component, view, view1, view2, layout, view3, view4, view5, view6,
            view7, view8, view9, view10, edittext, view11, layout1, view13, view14, view15, layout2);
        binding.dirtyFlags = -1L;
        // As in case 93, the edit text, here held in inputView, and the root at slot 0 are the two
        // elements whose tags are cleared.
        binding.inputView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 95: {
        if (!"layout/include_login_info_view_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for include_login_info_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = IncludeLoginInfoViewBinding.viewsWithIds;
        // Twelve slots. Images sit at 2, 4, 5 and 6, texts at 1, 7, 10 and 11, and a
        // MaterialButton at 8.
        Object[] bindings = BindingHolder.mapBindings(component, view, 12, null, IncludeLoginInfoViewBinding.viewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[4];
        AppCompatImageView view2 = (AppCompatImageView) bindings[2];
        AppCompatImageView view3 = (AppCompatImageView) bindings[6];
        AppCompatImageView view4 = (AppCompatImageView) bindings[5];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
        MaterialTextView view5 = (MaterialTextView) bindings[7];
        MaterialTextView view6 = (MaterialTextView) bindings[11];
        MaterialButton button = (MaterialButton) bindings[8];
        MaterialTextView view7 = (MaterialTextView) bindings[1];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[9];
        MaterialTextView view8 = (MaterialTextView) bindings[10];
        // The constructor takes images from 4, 6 and 5, texts from 7 and 11, the button from 8 and
        // the text from 1, in that order.
        IncludeLoginInfoViewBinding binding = new IncludeLoginInfoViewBinding(component, view, view1, view3, view4, view5, view6,
            button, view7);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 96: {
        if (!"layout/include_profile_shimmer_header_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for include_profile_shimmer_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = IncludeProfileShimmerHeaderBinding.viewsWithIds;
        // Nineteen slots. Besides the ConstraintLayout root at 0, the constructor receives only
        // the five plain Views at slots 8, 10, 11, 13 and 14.
        Object[] bindings = BindingHolder.mapBindings(component, view, 19, null, IncludeProfileShimmerHeaderBinding.viewsWithIds);
        MaterialTextView view1 = (MaterialTextView) bindings[5];
        LinearLayout layout = (LinearLayout) bindings[4];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[7];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[9];
        LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[12];
        AppCompatImageView view2 = (AppCompatImageView) bindings[18];
        AppCompatImageView view3 = (AppCompatImageView) bindings[16];
        AppCompatImageView view4 = (AppCompatImageView) bindings[17];
        LinearLayout layout1 = (LinearLayout) bindings[15];
        AppCompatImageView view5 = (AppCompatImageView) bindings[2];
        LinearLayoutCompat compat3 = (LinearLayoutCompat) bindings[6];
        LinearLayoutCompat compat4 = (LinearLayoutCompat) bindings[1];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
        MaterialTextView view6 = (MaterialTextView) bindings[3];
        View view7 = (View) bindings[8];
        View view8 = (View) bindings[10];
        View view9 = (View) bindings[11];
        View view10 = (View) bindings[13];
        View view11 = (View) bindings[14];
        IncludeProfileShimmerHeaderBinding binding = new IncludeProfileShimmerHeaderBinding(component, view, layout2, view7, view8,
            view9, view10, view11);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 97: {
        if (!"layout/include_user_block_entry_view_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for include_user_block_entry_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = IncludeUserBlockEntryViewBinding.viewsWithIds;
        // Six slots. The root ConstraintLayout from 0, the LinearLayoutCompat from 4 and texts
        // from 2 and 1 reach the constructor.
        Object[] bindings = BindingHolder.mapBindings(component, view, 6, null, IncludeUserBlockEntryViewBinding.viewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[3];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[4];
        MaterialTextView view2 = (MaterialTextView) bindings[2];
        MaterialTextView view3 = (MaterialTextView) bindings[1];
        MaterialButton button = (MaterialButton) bindings[5];
        IncludeUserBlockEntryViewBinding binding = new IncludeUserBlockEntryViewBinding(component, view, layout, compat, view2, view3);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 98: {
        if (!"layout/include_user_block_view_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for include_user_block_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = IncludeUserBlockViewBinding.includes;
        // Eleven slots with an IncludeUserInfoBinding include at slot 2 and a NestedScrollView at
        // 10.
        Object[] bindings = BindingHolder.mapBindings(component, view, 11, IncludeUserBlockViewBinding.includes,
            IncludeUserBlockViewBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) bindings[7];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[6];
        ConstraintLayout layout = (ConstraintLayout) bindings[3];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        NestedScrollView view1 = (NestedScrollView) bindings[10];
        AppCompatImageView view2 = (AppCompatImageView) bindings[9];
        AppCompatImageView view3 = (AppCompatImageView) bindings[8];
        IncludeUserInfoBinding userInfoBinding = (IncludeUserInfoBinding) bindings[2];
        MaterialTextView view4 = (MaterialTextView) bindings[5];
        View view5 = (View) bindings[4];
        // Argument order: inner ConstraintLayout from 3, root from 0, image from 8, the include
        // from 2, text from 5 and plain View from 4.
        IncludeUserBlockViewBinding binding = new IncludeUserBlockViewBinding(component, view, layout, layout1, view3,
            userInfoBinding, view4, view5);
        binding.dirtyFlags = -1L;
        // Both the root and the LinearLayoutCompat at slot 1 have their tags cleared before the
        // userInfo include is linked.
        binding.rootLayout.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        BindingHolder include = binding.userInfo;
        if (include != null) {
          include.containingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 99: {
        if (!"layout/item_ad_holder_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for item_ad_holder is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAdHolderBinding.viewsWithIds;
        // Two slots, both LinearLayoutCompat. The constructor takes the root at slot 0, not the
        // inner one at slot 1.
        Object[] bindings = BindingHolder.mapBindings(component, view, 2, null, ItemAdHolderBinding.viewsWithIds);
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[0];
        ItemAdHolderBinding binding = new ItemAdHolderBinding(component, view, compat1);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 100: {
        if (!"layout/item_ad_topic_layout_0".equals(tag)) {
          String message = Strings.concat(tag, "The tag for item_ad_topic_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAdTopicLayoutBinding.viewsWithIds;
        // Eleven slots, with Google Mobile Ads' NativeAdView at slot 3. The constructor receives
        // the text from 2, the root from 0, the text from 1 and the plain View from 10.
        Object[] bindings = BindingHolder.mapBindings(component, view, 11, null, ItemAdTopicLayoutBinding.viewsWithIds);
        NativeAdView view1 = (NativeAdView) bindings[3];
        MaterialTextView view2 = (MaterialTextView) bindings[2];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
        LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[4];
        ConstraintLayout layout = (ConstraintLayout) bindings[9];
        MaterialTextView view3 = (MaterialTextView) bindings[1];
        MaterialTextView view4 = (MaterialTextView) bindings[5];
        MaterialTextView view5 = (MaterialTextView) bindings[6];
        MaterialTextView view6 = (MaterialTextView) bindings[7];
        MaterialTextView view7 = (MaterialTextView) bindings[8];
        View view8 = (View) bindings[10];
        ItemAdTopicLayoutBinding binding = new ItemAdTopicLayoutBinding(component, view, view2, compat, view3, view8);
        binding.dirtyFlags = -1L;
        // Three elements have their tags cleared through fields: adTitle, rootLayout and
        // headerText.
        binding.adTitle.setTag(null);
        binding.rootLayout.setTag(null);
        binding.headerText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Returns null for numbers without a case. getDataBinder only passes 51 to 100 here, and
      // each of those has a case above.
      default:
        return null;
    }
  }

  /**
   * Returns a new one-element list on each call, holding a fresh
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl. That mapper is declared as a
   * dependency of this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the layout id up in layoutIdMap, checks the view has a tag and routes by group. For
   * example, local number 87 gives (87 - 1) / 50 = 1 and goes to bindLayoutsSecondGroup, while 120
   * gives 2 and is handled by the switch below. Ids not in the table, and numbers with no case,
   * return null instead of a binding.
   */
  @Override
  public final BindingHolder getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put in the static block. Such an id
    // fails the > 0 test and reaches the final return null without reading the tag.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read once and passed on unchanged. A missing tag fails here with
      // RuntimeException, while a tag with the wrong value fails later inside its case with
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Numbers 1 to 50 compute group 0: for 1, 0 / 50 = 0; for 50, 49 / 50 = 0.
      if (group == 0) {
        return bindLayoutsFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Numbers 51 to 100 compute group 1: for 51, 50 / 50 = 1; for 100, 99 / 50 = 1.
      if (group == 1) {
        return bindLayoutsSecondGroup(component, view, localizedLayoutId, tag);
      }
      // Numbers 101 to 133 compute group 2 and are bound inline below. No number in the table
      // yields a group above 2, so no other branch is needed.
      if (group == 2) {
        // In this switch, cases that attach with view.setTag(R.id.dataBinding, binding) clear tags
        // through binding fields. Cases that call setRootTag(view) instead clear slot 0 through
        // the array. The groups handled by the two helper methods use setRootTag only.
        switch (localizedLayoutId) {
          // Three slots, with a ConstraintLayout root and TextViews at 2 and 1, passed in that
          // order.
          case 101: {
            if (!"layout/item_badge_desc_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_badge_desc_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemBadgeDescLayoutBinding.viewsWithIds;
            Object[] bindings = BindingHolder.mapBindings(component, view, 3, null, ItemBadgeDescLayoutBinding.viewsWithIds);
            TextView view1 = (TextView) bindings[2];
            TextView view2 = (TextView) bindings[1];
            ItemBadgeDescLayoutBinding binding = new ItemBadgeDescLayoutBinding(component, view, view1, view2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 102: {
            if (!"layout/item_badge_sort_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_badge_sort_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemBadgeSortLayoutBinding.viewsWithIds;
            // Four slots. The image from 2, the LinearLayoutCompat root from 0 and the text from 3
            // reach the constructor.
            Object[] bindings = BindingHolder.mapBindings(component, view, 4, null, ItemBadgeSortLayoutBinding.viewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[2];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
            ConstraintLayout layout = (ConstraintLayout) bindings[1];
            MaterialTextView view2 = (MaterialTextView) bindings[3];
            ItemBadgeSortLayoutBinding binding = new ItemBadgeSortLayoutBinding(component, view, view1, compat, view2);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // View.setTag(int, Object) stores the binding under the R.id.dataBinding key. That
            // slot is kept apart from the plain tag, which was compared above and is read with
            // getTag().
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 103: {
            if (!"layout/item_channel_list_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_channel_list_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemChannelListLayoutBinding.viewsWithIds;
            // Seven slots. The constructor takes the LinearLayoutCompat from 6, text from 1, image
            // from 3, the LinearLayout root from 0 and plain View from 4. channelName and
            // rootLayout then have their tags cleared.
            Object[] bindings = BindingHolder.mapBindings(component, view, 7, null, ItemChannelListLayoutBinding.viewsWithIds);
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[6];
            MaterialTextView view1 = (MaterialTextView) bindings[1];
            AppCompatImageView view2 = (AppCompatImageView) bindings[3];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[5];
            LinearLayout layout = (LinearLayout) bindings[2];
            LinearLayout layout1 = (LinearLayout) bindings[0];
            View view3 = (View) bindings[4];
            ItemChannelListLayoutBinding binding = new ItemChannelListLayoutBinding(component, view, compat, view1, view2, layout1, view3);
            binding.dirtyFlags = -1L;
            binding.channelName.setTag(null);
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 104:
            if (!"layout/item_comment_summary_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_comment_summary_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ItemCommentSummaryLayoutBinding(component, view);
          case 105: {
            if (!"layout/item_drag_drop_board_header_layout_0".equals(tag)) {
              String message = Strings.concat(tag,
                  "The tag for item_drag_drop_board_header_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemDragDropBoardHeaderLayoutBinding.viewsWithIds;
            // Two slots, a ConstraintLayout root and a text. The root is cast again through
            // binding.rootLayout before setTag, which only adds a type check since setTag is a
            // View method.
            Object[] bindings = BindingHolder.mapBindings(component, view, 2, null, ItemDragDropBoardHeaderLayoutBinding.viewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            MaterialTextView view1 = (MaterialTextView) bindings[1];
            ItemDragDropBoardHeaderLayoutBinding binding = new ItemDragDropBoardHeaderLayoutBinding(component, view, layout);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) binding.rootLayout).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 106:
            if (!"layout/item_entry_list_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_entry_list_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new EntryItemBinding(component, view);
          case 107:
            if (!"layout/item_entry_list_new_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_entry_list_new_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new EntryItemBinding3(component, view);
          case 108: {
            if (!"layout/item_fav_list_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_fav_list_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = FollowButtonBinding.viewsWithIds;
            // item_fav_list_layout is bound by FollowButtonBinding over five slots, all reaching
            // the constructor: text from 2, root from 0, button from 4, LinearLayoutCompat from 3
            // and View from 1. The root field is followButtonRoot.
            Object[] bindings = BindingHolder.mapBindings(component, view, 5, null, FollowButtonBinding.viewsWithIds);
            MaterialTextView view1 = (MaterialTextView) bindings[2];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            MaterialButton button = (MaterialButton) bindings[4];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
            View view2 = (View) bindings[1];
            FollowButtonBinding binding = new FollowButtonBinding(component, view, view1, layout, button, compat, view2);
            binding.dirtyFlags = -1L;
            binding.followButtonRoot.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 109: {
            if (!"layout/item_fav_list_new_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_fav_list_new_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemFavListNewLayoutBinding.viewsWithIds;
            // Ten slots. Nine reach the constructor: buttons from 9 and 8, the root from 0,
            // LinearLayoutCompat from 7, images from 5 and 1, texts from 6 and 4, and the View
            // from 2.
            Object[] bindings = BindingHolder.mapBindings(component, view, 10, null, ItemFavListNewLayoutBinding.viewsWithIds);
            MaterialButton button = (MaterialButton) bindings[9];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            MaterialButton button1 = (MaterialButton) bindings[8];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[7];
            AppCompatImageView view1 = (AppCompatImageView) bindings[5];
            AppCompatImageView view2 = (AppCompatImageView) bindings[1];
            MaterialTextView view3 = (MaterialTextView) bindings[6];
            MaterialTextView view4 = (MaterialTextView) bindings[4];
            View view5 = (View) bindings[2];
            ItemFavListNewLayoutBinding binding = new ItemFavListNewLayoutBinding(component, view, button, layout, button1, compat1,
                view1, view2, view3, view4, view5);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 110: {
            if (!"layout/item_filter_list_selection_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_filter_list_selection is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemFilterListSelectionBinding.viewsWithIds;
            // Four slots, with a SwitchMaterial at 2 between a text at 1 and a View at 3. Unlike
            // its neighbours in this switch, this case attaches with setRootTag and clears the
            // LinearLayoutCompat root at slot 0 through the array.
            Object[] bindings = BindingHolder.mapBindings(component, view, 4, null, ItemFilterListSelectionBinding.viewsWithIds);
            MaterialTextView view1 = (MaterialTextView) bindings[1];
            SwitchMaterial material = (SwitchMaterial) bindings[2];
            View view2 = (View) bindings[3];
            ItemFilterListSelectionBinding binding = new ItemFilterListSelectionBinding(component, view, view1, material, view2);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 111:
            if (!"layout/item_image_upload_list_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_image_upload_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ItemImageUploadListBinding(component, view);
          case 112: {
            if (!"layout/item_list_footer_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_list_footer is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ProgressBarBinding.viewsWithIds;
            Object[] bindings = BindingHolder.mapBindings(component, view, 3, null, ProgressBarBinding.viewsWithIds);
            ProgressBar bar = (ProgressBar) bindings[1];
            AppCompatImageView view1 = (AppCompatImageView) bindings[2];
            // The footer uses the (view, 0, component) constructor, so the RelativeLayout root at
            // slot 0 is reached only through the array. The ProgressBar at 1 and image at 2 are
            // cast from three slots.
            ProgressBarBinding binding = new ProgressBarBinding(view, 0, component);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 113: {
            if (!"layout/item_message_date_tag_holder_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_message_date_tag_holder is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // Both tables are null here, so the two slots are just the LinearLayout root and the
            // text at 1. That text is passed to MessageBodyBinding and cleared again as
            // sameDayText.
            Object[] bindings = BindingHolder.mapBindings(component, view, 2, null, null);
            MaterialTextView view1 = (MaterialTextView) bindings[1];
            MessageBodyBinding binding = new MessageBodyBinding(component, view, view1);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.sameDayText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 114: {
            if (!"layout/item_message_list_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_message_list_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemMessageListLayoutBinding.viewsWithIds;
            // Thirteen slots, including a constraintlayout Group at 1 and a checkbox at 2.
            Object[] bindings = BindingHolder.mapBindings(component, view, 13, null, ItemMessageListLayoutBinding.viewsWithIds);
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[12];
            AppCompatCheckBox box = (AppCompatCheckBox) bindings[2];
            Group group1 = (Group) bindings[1];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[11];
            MaterialTextView view1 = (MaterialTextView) bindings[5];
            MaterialTextView view2 = (MaterialTextView) bindings[6];
            AppCompatImageView view3 = (AppCompatImageView) bindings[9];
            ConstraintLayout layout = (ConstraintLayout) bindings[8];
            LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[0];
            MaterialTextView view4 = (MaterialTextView) bindings[4];
            MaterialTextView view5 = (MaterialTextView) bindings[7];
            AppCompatImageView view6 = (AppCompatImageView) bindings[3];
            View view7 = (View) bindings[10];
            // Eleven views reach the constructor. Eight tags are then cleared through fields,
            // among them the Group held in selectionGroup.
            ItemMessageListLayoutBinding binding = new ItemMessageListLayoutBinding(component, view, compat, box, group1, view1, view2,
                view3, compat2, view4, view5, view6, view7);
            binding.dirtyFlags = -1L;
            binding.selectCheckBox.setTag(null);
            binding.selectionGroup.setTag(null);
            binding.senderText.setTag(null);
            binding.dateText.setTag(null);
            binding.rootLayout.setTag(null);
            binding.messageText.setTag(null);
            binding.countText.setTag(null);
            binding.avatarImage.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 115: {
            if (!"layout/item_my_message_cell_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_my_message_cell is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = MessageItemBinding.viewsWithIds;
            // item_my_message_cell is bound by MessageItemBinding over eight slots. Seven of them
            // reach the constructor, including the ConstraintLayout root from slot 0, and the
            // CardView at 5 does not.
            Object[] bindings = BindingHolder.mapBindings(component, view, 8, null, MessageItemBinding.viewsWithIds);
            AppCompatCheckBox box = (AppCompatCheckBox) bindings[1];
            LinearLayout layout = (LinearLayout) bindings[2];
            MaterialTextView view1 = (MaterialTextView) bindings[3];
            AppCompatImageView view2 = (AppCompatImageView) bindings[7];
            MaterialTextView view3 = (MaterialTextView) bindings[6];
            MaterialTextView view4 = (MaterialTextView) bindings[4];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
            CardView view5 = (CardView) bindings[5];
            MessageItemBinding binding = new MessageItemBinding(component, view, box, layout, view1, view2, view3, view4, layout1);
            binding.dirtyFlags = -1L;
            binding.selectCheckBox.setTag(null);
            binding.sameDayLayout.setTag(null);
            binding.sameDayText.setTag(null);
            binding.dateText.setTag(null);
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 116: {
            if (!"layout/item_noob_view_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_noob_view_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemNoobViewLayoutBinding.viewsWithIds;
            // Three slots. The constructor order is View from 2, LinearLayout root from 0, then
            // text from 1.
            Object[] bindings = BindingHolder.mapBindings(component, view, 3, null, ItemNoobViewLayoutBinding.viewsWithIds);
            MaterialTextView view1 = (MaterialTextView) bindings[1];
            LinearLayout layout = (LinearLayout) bindings[0];
            View view2 = (View) bindings[2];
            ItemNoobViewLayoutBinding binding = new ItemNoobViewLayoutBinding(component, view, view2, layout, view1);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 117: {
            if (!"layout/item_notification_ad_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_notification_ad_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemNotificationAdLayoutBinding.viewsWithIds;
            // Two LinearLayoutCompat slots, passed as inner (slot 1) then root (slot 0). Only the
            // root's tag is cleared.
            Object[] bindings = BindingHolder.mapBindings(component, view, 2, null, ItemNotificationAdLayoutBinding.viewsWithIds);
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[0];
            ItemNotificationAdLayoutBinding binding = new ItemNotificationAdLayoutBinding(component, view, compat, compat1);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // Cases 118 to 120 hand the view straight to their constructors, so none of the
          // dirtyFlags, tag clearing or attaching steps run for them in this method.
          case 118:
            if (!"layout/item_notification_global_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_notification_global_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ItemNotificationGlobalLayoutBinding(component, view);
          case 119:
            if (!"layout/item_notification_multiple_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_notification_multiple_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ItemNotificationMultipleLayoutBinding(component, view);
          case 120:
            if (!"layout/item_notification_normal_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_notification_normal_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ItemNotificationNormalLayoutBinding(component, view);
          case 121: {
            if (!"layout/item_search_result_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_search_result_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = VerticalLineBinding.viewsWithIds;
            // item_search_result_layout is bound by VerticalLineBinding over four slots. The
            // constructor gets the View from 3, the LinearLayout root from 0 and the text from 1,
            // and lineView and rootHolder are then cleared.
            Object[] bindings = BindingHolder.mapBindings(component, view, 4, null, VerticalLineBinding.viewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[2];
            LinearLayout layout1 = (LinearLayout) bindings[0];
            MaterialTextView view1 = (MaterialTextView) bindings[1];
            View view2 = (View) bindings[3];
            VerticalLineBinding binding = new VerticalLineBinding(component, view, view2, layout1, view1);
            binding.dirtyFlags = -1L;
            binding.lineView.setTag(null);
            binding.rootHolder.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 122: {
            if (!"layout/item_section_list_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_section_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemSectionListBinding.viewsWithIds;
            // Three slots, with the text at 1 and the View at 2 passed. This case uses setRootTag
            // and clears the ConstraintLayout root through slot 0.
            Object[] bindings = BindingHolder.mapBindings(component, view, 3, null, ItemSectionListBinding.viewsWithIds);
            MaterialTextView view1 = (MaterialTextView) bindings[1];
            View view2 = (View) bindings[2];
            ItemSectionListBinding binding = new ItemSectionListBinding(component, view, view1, view2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 123: {
            if (!"layout/item_sender_message_cell_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_sender_message_cell is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = MessageItemBinding2.viewsWithIds;
            // Ten slots. Case 124 maps the same ten slot types at the same indices, with a
            // checkbox at 1, LinearLayouts at 2 and 3, a CardView at 7 and texts at 4, 5, 6 and 9.
            Object[] bindings = BindingHolder.mapBindings(component, view, 10, null, MessageItemBinding2.viewsWithIds);
            AppCompatCheckBox box = (AppCompatCheckBox) bindings[1];
            ConstraintLayout layout = (ConstraintLayout) bindings[8];
            LinearLayout layout1 = (LinearLayout) bindings[3];
            MaterialTextView view1 = (MaterialTextView) bindings[4];
            MaterialTextView view2 = (MaterialTextView) bindings[9];
            MaterialTextView view3 = (MaterialTextView) bindings[5];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
            CardView view4 = (CardView) bindings[7];
            MaterialTextView view5 = (MaterialTextView) bindings[6];
            LinearLayout layout3 = (LinearLayout) bindings[2];
            // Seven views go in, including the text from slot 9. Six fields then have their tags
            // cleared, among them root and container.
            MessageItemBinding2 binding = new MessageItemBinding2(component, view, box, layout1, view1, view2, view3, layout2, layout3);
            binding.dirtyFlags = -1L;
            binding.checkBox.setTag(null);
            binding.actionsLayout.setTag(null);
            binding.nameText.setTag(null);
            binding.bodyText.setTag(null);
            binding.root.setTag(null);
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 124: {
            if (!"layout/item_sender_message_cell_new_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_sender_message_cell_new is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemSenderMessageCellNewBinding.viewsWithIds;
            Object[] bindings = BindingHolder.mapBindings(component, view, 10, null, ItemSenderMessageCellNewBinding.viewsWithIds);
            AppCompatCheckBox box = (AppCompatCheckBox) bindings[1];
            ConstraintLayout layout = (ConstraintLayout) bindings[8];
            LinearLayout layout1 = (LinearLayout) bindings[3];
            MaterialTextView view1 = (MaterialTextView) bindings[4];
            MaterialTextView view2 = (MaterialTextView) bindings[9];
            MaterialTextView view3 = (MaterialTextView) bindings[5];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
            CardView view4 = (CardView) bindings[7];
            MaterialTextView view5 = (MaterialTextView) bindings[6];
            LinearLayout layout3 = (LinearLayout) bindings[2];
            // Unlike case 123, this constructor leaves out the text from slot 9 and takes six
            // views. Six fields, named differently from case 123, have their tags cleared.
            ItemSenderMessageCellNewBinding binding = new ItemSenderMessageCellNewBinding(component, view, box, layout1, view1, view3,
                layout2, layout3);
            binding.dirtyFlags = -1L;
            binding.selectCheckBox.setTag(null);
            binding.messageContainer.setTag(null);
            binding.messageText.setTag(null);
            binding.timeText.setTag(null);
            binding.rootLayout.setTag(null);
            binding.senderContainer.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 125: {
            if (!"layout/item_statistic_list_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_statistic_list_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = LineBinding.viewsWithIds;
            // item_statistic_list_layout is bound by LineBinding over three slots. The text at 1
            // and View at 2 are passed, and the root at 0 is cleared through the array besides
            // textView.
            Object[] bindings = BindingHolder.mapBindings(component, view, 3, null, LineBinding.viewsWithIds);
            MaterialTextView view1 = (MaterialTextView) bindings[1];
            View view2 = (View) bindings[2];
            LineBinding binding = new LineBinding(component, view, view1, view2);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 126: {
            if (!"layout/item_subscription_info_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_subscription_info_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemSubscriptionInfoLayoutBinding.viewsWithIds;
            // Four slots, all reaching the constructor: image from 1, root from 0, texts from 3
            // and 2.
            Object[] bindings = BindingHolder.mapBindings(component, view, 4, null, ItemSubscriptionInfoLayoutBinding.viewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            AppCompatTextView view2 = (AppCompatTextView) bindings[3];
            AppCompatTextView view3 = (AppCompatTextView) bindings[2];
            ItemSubscriptionInfoLayoutBinding binding = new ItemSubscriptionInfoLayoutBinding(component, view, view1, layout, view2, view3);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 127: {
            if (!"layout/item_topics_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_topics_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemTopicsLayoutBinding.viewsWithIds;
            // Nine slots. Seven reach the constructor, and titleText, rootLayout, topicContainer
            // and countText are cleared afterwards.
            Object[] bindings = BindingHolder.mapBindings(component, view, 9, null, ItemTopicsLayoutBinding.viewsWithIds);
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[8];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[7];
            MaterialTextView view1 = (MaterialTextView) bindings[3];
            LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[0];
            LinearLayout layout = (LinearLayout) bindings[1];
            TextView view2 = (TextView) bindings[4];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[5];
            MaterialTextView view3 = (MaterialTextView) bindings[2];
            View view4 = (View) bindings[6];
            ItemTopicsLayoutBinding binding = new ItemTopicsLayoutBinding(component, view, compat, view1, compat2, layout, view2, view3,
                view4);
            binding.dirtyFlags = -1L;
            binding.titleText.setTag(null);
            binding.rootLayout.setTag(null);
            binding.topicContainer.setTag(null);
            binding.countText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 128:
            if (!"layout/item_trash_entry_view_holder_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_trash_entry_view_holder is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ItemTrashEntryViewHolderBinding(component, view);
          case 129: {
            if (!"layout/item_trusted_device_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_trusted_device_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = DeviceListItemBinding.viewsWithIds;
            // item_trusted_device_layout is bound by DeviceListItemBinding over six slots. The
            // LinearLayoutCompat from 4 and the texts from 1, 3 and 2 are passed, while the root
            // at 0 is cleared through the array.
            Object[] bindings = BindingHolder.mapBindings(component, view, 6, null, DeviceListItemBinding.viewsWithIds);
            MaterialButton button = (MaterialButton) bindings[5];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[4];
            MaterialTextView view1 = (MaterialTextView) bindings[1];
            MaterialTextView view2 = (MaterialTextView) bindings[3];
            MaterialTextView view3 = (MaterialTextView) bindings[2];
            DeviceListItemBinding binding = new DeviceListItemBinding(component, view, compat, view1, view2, view3);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 130: {
            if (!"layout/item_user_image_list_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_user_image_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = UserRowBinding.viewsWithIds;
            // item_user_image_list is bound by UserRowBinding over three slots. It passes the root
            // LinearLayoutCompat from 0 and the image from 2, and clears container.
            Object[] bindings = BindingHolder.mapBindings(component, view, 3, null, UserRowBinding.viewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[1];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
            AppCompatImageView view1 = (AppCompatImageView) bindings[2];
            UserRowBinding binding = new UserRowBinding(component, view, compat, view1);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 131: {
            if (!"layout/item_visible_user_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for item_visible_user_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ProfileImageBinding.viewsWithIds;
            // Two slots, a LinearLayoutCompat root and an image, both passed to
            // ProfileImageBinding. Only profileImage has its tag cleared through a field.
            Object[] bindings = BindingHolder.mapBindings(component, view, 2, null, ProfileImageBinding.viewsWithIds);
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            ProfileImageBinding binding = new ProfileImageBinding(component, view, compat, view1);
            binding.dirtyFlags = -1L;
            binding.profileImage.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case 132: {
            if (!"layout/toolbar_layout_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for toolbar_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ToolbarLayoutBinding2.viewsWithIds;
            // toolbar_layout is bound here by ToolbarLayoutBinding2 over six slots. The View from
            // 1, the Toolbar from 2 and texts from 3 and 5 are passed, while the ConstraintLayout
            // at 4 is only cast.
            Object[] bindings = BindingHolder.mapBindings(component, view, 6, null, ToolbarLayoutBinding2.viewsWithIds);
            View view1 = (View) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[2];
            MaterialTextView view2 = (MaterialTextView) bindings[3];
            MaterialTextView view3 = (MaterialTextView) bindings[5];
            ConstraintLayout layout = (ConstraintLayout) bindings[4];
            ToolbarLayoutBinding2 binding = new ToolbarLayoutBinding2(component, view, view1, toolbar, view2, view3);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 133: {
            if (!"layout/toolbar_layout_image_0".equals(tag)) {
              String message = Strings.concat(tag, "The tag for toolbar_layout_image is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ToolbarLayoutImageBinding2.viewsWithIds;
            // Seven slots. Five views go in, in the order View from 1, TextView from 5, Toolbar
            // from 2, text from 4 and image from 6, and the ConstraintLayout root at 0 is cleared
            // through the array.
            Object[] bindings = BindingHolder.mapBindings(component, view, 7, null, ToolbarLayoutImageBinding2.viewsWithIds);
            View view1 = (View) bindings[1];
            TextView view2 = (TextView) bindings[5];
            Toolbar toolbar = (Toolbar) bindings[2];
            MaterialTextView view3 = (MaterialTextView) bindings[4];
            ConstraintLayout layout = (ConstraintLayout) bindings[3];
            AppCompatImageView view4 = (AppCompatImageView) bindings[6];
            ToolbarLayoutImageBinding2 binding = new ToolbarLayoutImageBinding2(component, view, view1, view2, toolbar, view3, view4);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // A group-2 number without a case leaves the switch here and returns null below, rather
          // than throwing.
          default:
            break;
        }
      }
    }
    // Reached for ids missing from the table and for group-2 numbers that have no case.
    return null;
  }

  /**
   * Checks the tag only on the first view, and only when the array is non-empty and the id is in
   * the table. It always returns null, so none of these layouts is bound from several root views
   * by this mapper.
   */
  @Override
  public final BindingHolder getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for a tag on the first view
    if (views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /** Layouts are only looked up by R.layout id here, so no tag is known by name. */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /** The layouts declare no binding variables. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
