/*
 * Runs once the check before an external registration has answered. On failure it republishes that
 * response. On success it builds a parameter map and starts a chain of three steps: get the server
 * time, send the signed external register request, then map the returned token. The constructor
 * fields carry the nick, email, birth date and gender code that were captured when the check
 * began. The same params map object goes to both the signing step and the final subscriber, so
 * each step sees what the steps before it added.
 */
package com.lanvenor.eksisozluk.ui.signIn.externalRegister

import __.ApiKeys
import __.AuthKeys
import __.ClientAuth
import __.ExternalRegisterVM
import __.FunctionAdapter
import kotlin.jvm.functions.Function1 as UnaryFunction
import __.UnitResult
import com.lanvenor.data.repository.generalInfo.GeneralInfoRepository
import com.lanvenor.domain.entities.general.FacebookRegistrationFormEntity
import com.lanvenor.eksisozluk.entities.facebook.FacebookRegistrationForm
import com.lanvenor.eksisozluk.entities.facebook.FacebookRegistrationFormMapper
import com.lanvenor.eksisozluk.entities.general.GeneralResponse
import com.lanvenor.eksisozluk.entities.loginToken.BirthDate
import kotlin.jvm.internal.Lambda

internal class ExternalRegisterVMControlBeforeRegister2(
    val viewModel: ExternalRegisterVM, val nick: String?, val email: String?, val birthDate: BirthDate?, val genderCode: Int?
) : Lambda<Any?>(1), UnaryFunction<GeneralResponse, UnitResult> {
    override fun invoke(response: GeneralResponse): UnitResult {
        // A failed check ends here and sends no request.
        if (response.success) {

            // The gender already in the token's user data wins, and the chosen code is used only
            // when that gender is null or empty. For example, an empty gender with genderCode 1
            // gives "m", while a null or unlisted code gives "x".
            val gender = if (viewModel.tokenData().userData.gender.isNullOrEmpty()) {
                when (genderCode) {
                    0 -> "f"
                    1 -> "m"
                    2 -> "?"
                    else -> "x"
                }
            } else {
                viewModel.tokenData().userData.gender
            }

            val facebookRegistrationForm = FacebookRegistrationForm(
                viewModel.tokenData().token,
                viewModel.tokenData().userId,
                nick,
                email,
                email,
                gender,
                birthDate,
                viewModel.tokenData().userData,
                true
            )

            // The request values are read from the mapped entity, not straight from the form built
            // above.
            val form: FacebookRegistrationFormEntity = FacebookRegistrationFormMapper().mapFrom(facebookRegistrationForm)

            val params: HashMap<String, Any?> = HashMap()

            params[AuthKeys.TOKEN] = form.token
            params[ApiKeys.USER_ID] = form.userId
            params[ApiKeys.AGREEMENT] = true
            params[ApiKeys.BIRTH_DATE] = form.birthdate
            params[ApiKeys.PASSWORD] = form.password
            params[ApiKeys.PASSWORD_CONFIRM] = form.passwordConfirm
            params[ApiKeys.NICK] = form.nick
            params[ApiKeys.USER_DATA] = form.userData

            // Each attempt makes a new client id, and it must be in the map before the signing
            // step reads it back.
            params[AuthKeys.CLIENT_ID ?: ""] = ClientAuth.newClientId()
            params[AuthKeys.INSTALL_ID] = viewModel.prefs.installId()
            params[ApiKeys.PLATFORM] = ApiKeys.PLATFORM_NAME
            params[ApiKeys.APP_VERSION] = "2.3.7"
            params[ApiKeys.VERSION_CODE] = 127

            // The server time is fetched first because the signing step needs it.
            val registerSingle = (viewModel.generalInfoHolder.service as GeneralInfoRepository).getServerTime()

            val registerCall = ExternalRegisterVMExternalRegister1(viewModel, params)
            // flatMap sends the register request only after the server time arrives, and the
            // signing step adds its signature to params before sending.
            val externalRegister = registerSingle.flatMap(FunctionAdapter(8, registerCall))

            val tokenMapping = ExternalRegisterVMExternalRegister2(viewModel)
            // The token response from registration is mapped into the stream that the subscriber
            // watches.
            val loginFlowable = (externalRegister.flatMap(FunctionAdapter(9, tokenMapping)))

            // Subscribing starts the whole chain, and the subscriber gets params so it can save
            // the client id.
            viewModel.subscribeTo(loginFlowable, ExternalRegisterVMExternalRegister3(viewModel, params))

        } else {
            // The failed response is published to the UI, and no state is published for it.
            viewModel.responseLiveData.publish(response)
        }
        return UnitResult.INSTANCE
    }
}
