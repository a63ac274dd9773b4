package com.ralnevo.fenrevik.login.biometric

import android.content.Context
import android.os.Build
import javax.inject.Inject

/**
 * Tells whether the device can sign in by fingerprint and which prompt to use.
 */
class FingerprintUtils @Inject constructor(private val context: Context) {

    /**
     * True when the device has fingerprint hardware and at least one enrolled fingerprint.
     */
    @Suppress("DEPRECATION")
    fun isFingerprintEnabled(): Boolean {
        val manager = context.getSystemService(Context.FINGERPRINT_SERVICE)
                as? android.hardware.fingerprint.FingerprintManager ?: return false
        return manager.isHardwareDetected && manager.hasEnrolledFingerprints()
    }

    /**
     * True when the system biometric prompt (API 28+) is available; otherwise the app's own
     * dialog is shown over [FingerprintManagerImpl].
     */
    fun isBiometricEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}
