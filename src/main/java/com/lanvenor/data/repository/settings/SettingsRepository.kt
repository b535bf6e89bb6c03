/*
 * Turns each settings endpoint of apiService into a Flowable. A first step, given the repository,
 * handles the raw answer. Reads then cast it to their response type and map it, while updates stop
 * after that one step. Mappers used by several calls are fields built once. Three text and page
 * mappers are instead created inside the lambda, so a new one is made for each emitted answer. The
 * delete-account answer can also be unwrapped through the companion function, which takes an
 * ApiResponse directly.
 */
package com.lanvenor.data.repository.settings

import app.core.ApiService
import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountDataEntityMapper
import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountInfoResponseData
import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountInfoResponseEntityMapper
import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountResponseData
import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseData
import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseEntityMapper
import com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseData
import com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseEntityMapper
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import com.lanvenor.data.entities.settings.PersonalData
import com.lanvenor.data.entities.settings.PersonalDataEntityMapper
import com.lanvenor.data.entities.settings.PreferencesData
import com.lanvenor.data.entities.settings.PreferencesDataEntityMapper
import com.lanvenor.data.entities.settings.TwitterAuthUrlData
import com.lanvenor.data.entities.settings.TwitterDataEntityMapper
import com.lanvenor.data.entities.subscriptionDetail.SubscriptionPageDetailResponseData
import com.lanvenor.data.entities.subscriptionDetail.SubscriptionPageDetailResponseDataEntityMapper
import com.lanvenor.domain.entities.general.FacebookLoginFormEntity
import com.lanvenor.domain.entities.settings.PersonalEntity
import com.lanvenor.domain.entities.settings.PreferencesEntity
import com.lanvenor.domain.entities.settings.TwitterOAuthQueryEntity
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils
import io.reactivex.Flowable
import java.util.HashMap

/**
 * Account settings: personal data, preferences, e-mail and password, linked accounts (Facebook,
 * Twitter, Instagram) and their visibility, account deactivation and deletion, and the texts the
 * settings screens show. Each answer is checked (ResponseUtils) and mapped.
 */
class SettingsRepository(val apiService: ApiService) {
    /**
     * These four mappers are held once per repository and are not private, unlike the two below
     * them.
     */
    val generalResponseMapper = GeneralResponseDataEntityMapper()
    val personalDataMapper = PersonalDataEntityMapper()
    val preferencesDataMapper = PreferencesDataEntityMapper()
    val twitterAuthUrlDataMapper = TwitterDataEntityMapper()
    private val followApprovalMapper = FollowApprovalInfoResponseEntityMapper()
    /**
     * Shared by the delete request and the resend of its confirmation e-mail, which both answer
     * with DeleteAccountResponseData.
     */
    private val deleteAccountMapper = DeleteAccountDataEntityMapper()

    companion object {
        /** The Data of the account-delete answer (both the request and its e-mail again), checked like every answer. */
        @JvmStatic
        fun handleDeleteAccountResponse(repository: SettingsRepository, response: ApiResponse<DeleteAccountResponseData>): Any =
            ResponseUtils.unwrapResponse(response)
    }

    /**
     * Two steps: the first is given the repository, and the second casts to PersonalData. Any
     * other type ends the stream with a ClassCastException.
     */
    fun getPersonal(): Flowable<Any> =
        apiService.getPersonalSettings().map(GetPersonalFunction1(this)).map { GetPersonalFunction2(this).invoke(it as PersonalData) }

    /**
     * The PersonalEntity goes to the endpoint as given, and the answer passes one step only.
     */
    fun setPersonal(personal: PersonalEntity): Flowable<Any> = apiService.setPersonalSettings(personal).map(SetPersonalFunction1(this))

    fun getPreferences(): Flowable<Any> =
        apiService.getPreferences().map(GetPreferencesFunction1(this)).map { GetPreferencesFunction2(this).invoke(it as PreferencesData) }

    fun setPreferences(preferences: PreferencesEntity): Flowable<Any> = apiService.setPreferences(preferences).map(SetPreferencesFunction1(this))

    /**
     * No comparison of newEmail with confirmNewEmail is made here; the three strings go to
     * resetEmail in this order.
     */
    fun changeEmail(password: String, newEmail: String, confirmNewEmail: String): Flowable<Any> =
        apiService.resetEmail(password, newEmail, confirmNewEmail).map(ChangeEmailFunction1(this))

    /**
     * Likewise oldPassword, password and passwordConfirm are forwarded in this order, with no
     * checks here.
     */
    fun changePassword(oldPassword: String, password: String, passwordConfirm: String): Flowable<Any> =
        apiService.resetPassword(oldPassword, password, passwordConfirm).map(ChangePasswordFunction1(this))

    /**
     * Linking, unlinking, showing and hiding each map one answer in one step, and the Facebook
     * form is passed unchanged.
     */
    fun linkFacebook(form: FacebookLoginFormEntity): Flowable<Any> = apiService.linkFacebook(form).map(LinkFacebookFunction1(this))

    fun unlinkFacebook(): Flowable<Any> = apiService.unlinkFacebook().map(UnlinkFacebookFunction1(this))

    fun showFacebook(): Flowable<Any> = apiService.showFacebook().map(ShowFacebookFunction1(this))

    fun hideFacebook(): Flowable<Any> = apiService.hideFacebook().map(HideFacebookFunction1(this))

    /**
     * This is the only Twitter call with a second step, and the answer must be TwitterAuthUrlData.
     */
    fun getTwitterAuthUrl(): Flowable<Any> =
        apiService.getTwitterAuthUrl().map(GetTwitterAuthUrlFunction1(this)).map { GetTwitterAuthUrlFunction2(this).invoke(it as TwitterAuthUrlData) }

    fun linkTwitter(query: TwitterOAuthQueryEntity): Flowable<Any> = apiService.linkTwitter(query).map(LinkTwitterFunction1(this))

    fun unlinkTwitter(): Flowable<Any> = apiService.unlinkTwitter().map(UnlinkTwitterFunction1(this))

    fun showTwitter(): Flowable<Any> = apiService.showTwitter().map(ShowTwitterFunction1(this))

    fun hideTwitter(): Flowable<Any> = apiService.hideTwitter().map(HideTwitterFunction1(this))

    /**
     * Instagram has only a link call here, taking a bare token string.
     */
    fun linkInstagram(token: String): Flowable<Any> = apiService.linkInstagram(token).map(LinkInstagramFunction1(this))

    /**
     * Deactivation ends after one step, unlike deletion below, which also maps a
     * DeleteAccountResponseData.
     */
    fun requestAccountDeactivate(map: HashMap<String, Any>): Flowable<Any> = apiService.deactivateAccount(map).map(RequestAccountDeactivateFunction1(this))

    fun requestAccountDelete(map: HashMap<String, Any>): Flowable<Any> =
        apiService.requestAccountDelete(map).map(RequestAccountDeleteFunction1(this))
            .map { RequestAccountDeleteFunction2(deleteAccountMapper).invoke(it as DeleteAccountResponseData) }

    /**
     * Same answer type and mapper as requestAccountDelete, so both give the same entity shape.
     */
    fun requestAccountDeleteEmailAgain(map: HashMap<String, Any>): Flowable<Any> =
        apiService.resendAccountDeleteConfirmationEmail(map).map(RequestAccountDeleteEmailAgainFunction1(this))
            .map { RequestAccountDeleteEmailAgainFunction2(deleteAccountMapper).invoke(it as DeleteAccountResponseData) }

    /**
     * A new DeleteAccountInfoResponseEntityMapper is built for each answer rather than kept as a
     * field.
     */
    fun getAccountDeleteInfoText(): Flowable<Any> =
        apiService.getAccountDeleteInfo().map(GetAccountDeleteInfoTextFunction1(this))
            .map { GetAccountDeleteInfoTextFunction2(DeleteAccountInfoResponseEntityMapper()).invoke(it as DeleteAccountInfoResponseData) }

    fun getUserFollowerApprovalText(): Flowable<Any> =
        apiService.getFollowApprovalInfo().map(GetUserFollowerApprovalTextFunction1(this))
            .map { GetUserFollowerApprovalTextFunction2(followApprovalMapper).invoke(it as FollowApprovalInfoResponseData) }

    /**
     * The subscription text comes back as FollowApprovalInfoResponseData and goes through
     * followApprovalMapper, the same path as the follower approval text.
     */
    fun getSubscriptionInfoText(): Flowable<Any> =
        apiService.getSubscriptionText().map(GetSubscriptionInfoTextFunction1(this))
            .map { GetSubscriptionInfoTextFunction2(followApprovalMapper).invoke(it as FollowApprovalInfoResponseData) }

    /**
     * Uses its own response type and a mapper made for each answer.
     */
    fun getSubscriptionPageDetail(): Flowable<Any> =
        apiService.getSubscriptionPage().map(GetSubscriptionPageDetailFunction1(this))
            .map { GetSubscriptionPageDetailFunction2(SubscriptionPageDetailResponseDataEntityMapper()).invoke(it as SubscriptionPageDetailResponseData) }

    /**
     * Like the other info texts, but with UserAppRatingInfoResponseData and a mapper made for each
     * answer.
     */
    fun getUserAppVoteText(): Flowable<Any> =
        apiService.getUserAppVoteInfo().map(GetUserAppVoteTextFunction1(this))
            .map { GetUserAppVoteTextFunction2(UserAppRatingInfoResponseEntityMapper()).invoke(it as UserAppRatingInfoResponseData) }
}
