/*
 * Drives the screen where a six-digit verification code is entered. initViews reads the "openFrom"
 * argument into a mode on the view model. For the security modes it first loads stored device and
 * token data into viewModel.clientCredentials. It then requests the confirmation e-mail, starts
 * the resend timer and wires the input and buttons. observeViewModel attaches five view-model
 * streams, each to a VerificationObserver given this fragment and an index from 0 to 4.
 * updateCodeState is the shared routine for error and expiry visuals, used by both onCodeExpired
 * and onVerificationCodeChanged.
 */
package com.lanvenor.eksisozluk.ui.userVerification.codeInput

import android.view.View
import app.core.BackCallback
import app.core.BundleFactory
import androidx.core.content.ContextCompat
import app.core.AppUtils
import app.core.AppUtils2
import app.core.ObserverAdapter
import app.core.PrefKeys
import app.core.TimerFinished
import app.core.UnaryFunction
import app.core.VerificationClickListener
import app.core.VerificationCodeInputBinding
import app.core.VerificationObserver
import app.core.resolveThemeColor
import com.lanvenor.data.entities.mfa.RequestConfirmationEmailMapperKt
import com.lanvenor.data.entities.mfa.RequestConfirmationEmailRequest
import com.lanvenor.data.entities.mfa.RequestConfirmationEmailResponse
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponseKt
import io.reactivex.Flowable

class VerificationCodeInputFragment :
    BaseFragment<VerificationCodeInputBinding, VerificationCodeInputViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_verification_code_input
    /**
     * Any exception from hiding the keyboard is swallowed, so onStop always completes.
     */
    override fun onStop() {
        super.onStop()
        try {
            AppUtils.hideKeyboard(binding.root)
        } catch (e: Exception) {
            // ignore
        }

    }

    /**
     * Every stream is bound to viewLifecycleOwner, so its observer is removed when the view is
     * destroyed rather than when the fragment is.
     */
    override fun observeViewModel() {
        // Observe timer tick
        viewModel.code.observe(viewLifecycleOwner, ObserverAdapter(9, VerificationObserver(this, 0)))


        viewModel.resendEnabledState.observe(viewLifecycleOwner, ObserverAdapter(9, VerificationObserver(this, 1)))

        viewModel.confirmEmailState.observe(viewLifecycleOwner, ObserverAdapter(9, VerificationObserver(this, 2)))

        viewModel.resendState.observe(viewLifecycleOwner, ObserverAdapter(9, VerificationObserver(this, 3)))

        viewModel.emailConfirmState.observe(viewLifecycleOwner, ObserverAdapter(9, VerificationObserver(this, 4)))
    }

    /** The progress shown while a request runs. */
    fun showLoading(show: Boolean, message: String, cancelable: Boolean) {
        setProgressVisible(show)
    }

    /**
     * The verify button is disabled before the isAdded guard. The guard keeps getString and the
     * requireContext calls in updateCodeState from throwing while the fragment is detached.
     */
    fun onCodeExpired() {
        binding.verifyButton.isEnabled = false
        if (!isAdded) return

        updateCodeState(
            hasError = true,
            errorText = getString(R.string.code_expired),
            isCodeExpired = true
        )
    }

    /**
     * Message text colour is red exactly when hasError is true, otherwise the theme's primary text
     * colour. Remaining-time styling depends only on isCodeExpired.
     */
    fun updateCodeState(
        hasError: Boolean,
        errorText: String,
        isCodeExpired: Boolean
    ) {

        // An expired code disables verify, writes errorText and shows the remaining time as "0" in
        // red. Otherwise only the remaining-time colour is reset.
        if (isCodeExpired) {
            binding.verifyButton.isEnabled = false
            binding.messageText.text = errorText
            binding.remainingTimeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            binding.remainingTimeText.text = getString(R.string.seconds_remaining, "0")

        } else {
            // Reset text color to default if not expired
            binding.remainingTimeText.setTextColor(
                requireContext().resolveThemeColor(R.attr.primaryTextColor)
            )
        }

        binding.codeInput.setErrorState(hasError)

        // A blank errorText keeps the current message, so updateCodeState(false, "", false) only
        // clears the error visuals.
        if (!errorText.isNullOrBlank()) {
            binding.messageText.text = errorText
        }

        if (hasError) {
            binding.messageText.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
        } else {
            binding.messageText.setTextColor(
                requireContext().resolveThemeColor(R.attr.primaryTextColor)
            )
        }

    }

    override fun initViews() {
        // Get openFrom from bundle and set it in viewModel
        val openFromString = arguments?.getString("openFrom") ?: "login"
        // "security" is a short key, while the enable and disable modes are matched by their full
        // enum names.
        val openFrom = when (openFromString) {
            "security" -> VerificationOpenFrom.FROM_SECURITY
            "FROM_SECURITY_ENABLE_EMAIL" -> VerificationOpenFrom.FROM_SECURITY_ENABLE_EMAIL
            "FROM_SECURITY_DISABLE_EMAIL" -> VerificationOpenFrom.FROM_SECURITY_DISABLE_EMAIL
            else -> VerificationOpenFrom.FROM_LOGIN
        }

        // Set openFrom in viewModel
        viewModel.openFrom = openFrom

        // Load stored client credentials and token if openFrom is from security
        if (openFrom == VerificationOpenFrom.FROM_SECURITY ||
            openFrom == VerificationOpenFrom.FROM_SECURITY_ENABLE_EMAIL ||
            openFrom == VerificationOpenFrom.FROM_SECURITY_DISABLE_EMAIL
        ) {
            // The stored token object is turned into an entity. It is then replaced by a copy
            // built with the separately stored access and refresh tokens as its first two
            // arguments.
            val preferences = viewModel.authRepository
            val useCase = viewModel.clientCredentials
            useCase.deviceId = preferences.getDeviceId()
            useCase.deviceName = preferences.getClientId()
            val response = preferences.getObject(GetTokenResponse::class.java, PrefKeys.TOKEN) as GetTokenResponse?
            if (response != null) {
                val entity = GetTokenResponseKt.toEntity(response)
                useCase.token = entity
                useCase.token = entity?.copy(preferences.getAccessToken(), preferences.getRefreshToken())
            }
        }

        // The callback is registered against viewLifecycleOwner, so it is removed together with
        // the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackCallback(true, 3))

        val openFromCode = viewModel.getOpenFromCode()

        // Check if token and client secret are available before requesting the confirmation e-mail
        val useCase = viewModel.clientCredentials
        val accessToken = useCase.token?.accessToken
        // The checks run in order: a missing access token gives "Token not found" even when
        // deviceId is also empty. Only when both are present is the request sent, with a "Bearer "
        // header.
        val confirmationEmail: Flowable<*> = if (accessToken == null) {
            BundleFactory.errorResult<Any>("Token not found")
        } else if (useCase.deviceId.isEmpty()) {
            BundleFactory.errorResult<Any>("Client secret not found")
        } else {
            val repository = useCase.repository
            val request = RequestConfirmationEmailRequest(openFromCode)
            val response = repository.service
                .requestConfirmationEmail("Bearer $accessToken", useCase.deviceId, useCase.deviceName, request)
            // The answer is checked (AppUtils2) and mapped to the entity.
            response.flatMap { AppUtils2.toResultFromGeneric(it) }
                .map { RequestConfirmationEmailMapperKt.toEntity(it as RequestConfirmationEmailResponse) }
        }
        // All three branches, including the two error results, reach the same
        // ConfirmationEmailObserver through subscribeFlow.
        viewModel.subscribeFlow(confirmationEmail, ConfirmationEmailObserver(viewModel, 0))

        // Start resend timer
        viewModel.startResendTimer()

        binding.linkButton.setOnClickListener(VerificationClickListener(this, 0))
        // Enter 6 digits
        binding.codeInput.setOnTextChangeListener(UnaryFunction { onVerificationCodeChanged(it as String) })

        binding.verifyButton.setOnClickListener(VerificationClickListener(this, 1))

        // Outside the login mode the verify button is relabelled, and a cancel button is shown
        // with click handler index 2.
        if (viewModel.openFrom != VerificationOpenFrom.FROM_LOGIN) {
            binding.verifyButton.text = getString(R.string.verify)
            binding.cancelButton.visibility = View.VISIBLE
            binding.cancelButton.setOnClickListener(VerificationClickListener(this, 2))
        }

    }

    /**
     * After TimerFinished every edit keeps verify disabled and stops there. Otherwise a
     * 6-character code enables verify. For example, typing "12345" only clears the error visuals,
     * while the first "123456" also submits once.
     */
    private fun onVerificationCodeChanged(code: String) {
        if (viewModel.code.value is TimerFinished) {
            binding.verifyButton.isEnabled = false
            return
        }
        if (code.length == 6) {
            binding.verifyButton.isEnabled = true
        }
        // resendEnabled is set before submitting, so later 6-character edits do not resubmit while
        // it stays true.
        if (!viewModel.resendEnabled && code.length == 6) {
            viewModel.resendEnabled = true
            // Marking the code expired disables verify during the request. The call on the last
            // line then restores the remaining-time colour but not the button.
            updateCodeState(false, "", isCodeExpired = true)
            viewModel.confirmEmailCode(code)
        }
        updateCodeState(false, "", isCodeExpired = false)
    }
    
}
