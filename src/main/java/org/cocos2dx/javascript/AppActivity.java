/*
 * Sets up ads and billing when the activity is created, and offers a privacy menu item. onCreate
 * hands itself to AdMobMgr.init before calling AdMobMgr.start, then sets up billing through the
 * BillingClientUtils singleton. The menu gets its item only when the consent manager reports
 * privacy options as required.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdMobMgr.init(this);
        AdMobMgr.start();
        BillingClientUtils.getInstance().initgooglePlay(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (GoogleMobileAdsConsentManager.getInstance(this).isPrivacyOptionsRequired()) {
            menu.add("Privacy Settings");
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item opens the form because the item added above is the only one the menu
        // can hold. Form errors are dropped.
        GoogleMobileAdsConsentManager.getInstance(this).showPrivacyOptionsForm(this, formError -> {});
        return true;
    }
}
