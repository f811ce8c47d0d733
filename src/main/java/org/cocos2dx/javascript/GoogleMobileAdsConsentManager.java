/*
 * Keeps one consent-information object for the app and answers whether ads may be requested and
 * whether privacy options are required. gatherConsent sends a request whose debug settings name
 * the test device. On success it calls f_2.b and passes that step's error to the listener; on
 * failure it passes the request's own error, so the listener is reached once on either path.
 */
package org.cocos2dx.javascript;

import J1.a_2;
import J1.b_2;
import J1.c_2;
import J1.d_2;
import J1.e_2;
import J1.f_2;

import android.app.Activity;
import android.content.Context;

public class GoogleMobileAdsConsentManager {

    private final c_2 consentInformation;

    private static GoogleMobileAdsConsentManager instance;

    private static AppActivity activity;

    private GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = f_2.a(context);
    }

    public static GoogleMobileAdsConsentManager getInstance(AppActivity appActivity) {
        // Replaced on every call, but later calls return the first instance, built from the
        // application context.
        activity = appActivity;
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(activity.getApplicationContext());
        }
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.c();
    }


    public void gatherConsent(
            Activity activity,
            OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {

        a_2 debugSettings = new a_2.a_3(activity)
                .a(AdMobMgr.TEST_DEVICE_HASHED_ID)
                .b();

        d_2 params = new d_2.a_2()
                .b(debugSettings)
                .a();

        consentInformation.a(
                activity,
                params,
                () -> {
                    // Its error goes to the listener; AdMobMgr.start logs it only when it is
                    // non-null and checks canRequestAds either way.
                    f_2.b(
                            activity,
                            (e_2 formError) -> {
                                // Consent has been gathered.
                                onConsentGatheringCompleteListener.consentGatheringComplete(formError);
                            });
                },
                formError -> {
                    // Handle the error.
                    onConsentGatheringCompleteListener.consentGatheringComplete(formError);
                });
    }

    public boolean isPrivacyOptionsRequired() {
        // True only for the REQUIRED status; every other status gives false.
        return consentInformation.b()
                == c_2.c_3.REQUIRED;
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(e_2 consentError);
    }

    public void showPrivacyOptionsForm(Activity activity, b_2.a_2 onConsentFormDismissedListener) {
        f_2.c(activity, onConsentFormDismissedListener);
    }

}
