/*
 * Builds a readable device name from the build manufacturer and model and hands it back by writing
 * it into a shared Ref. The Ref lets the caller read the result after running this no-argument
 * action. For example, manufacturer "acme" and model "x1" become "acme x1" and then "Acme x1".
 */
package com.lanvenor.eksisozluk.helper.deviceHelper

import android.os.Build
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class DeviceHelperExtGetDeviceName1(private val deviceNameRef: Ref.ObjectRef<String>) : () -> Unit {
    public override fun invoke() {
        var deviceName: String = Build.MODEL
        val manufacturer: String = Build.MANUFACTURER
        // Prefix the model with the manufacturer unless it already starts with it
        if (!deviceName.startsWith(manufacturer, true)) {
            deviceName = manufacturer + " " + deviceName
        }

        val locale = Locale.ROOT
        // An empty name is stored unchanged.
        if (deviceName.length > 0) {
            val first = deviceName[0]
            if (Character.isLowerCase(first)) {
                val titleCase = Character.toTitleCase(first)
                // For most letters, title case and upper case are the same, so the root-locale
                // uppercase branch runs. Some digraph characters have a distinct title-case form,
                // and that form is used for them instead.
                deviceName = if (titleCase != Character.toUpperCase(first))
                    titleCase.toString() + deviceName.substring(1)
                else
                    deviceName.substring(0, 1).uppercase(locale) + deviceName.substring(1)
            }
        }

        // The result is stored here because invoke returns Unit.
        this.deviceNameRef.element = deviceName
    }
}
