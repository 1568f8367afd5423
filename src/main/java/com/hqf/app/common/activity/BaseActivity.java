/*
 * Base for the app's screens: onCreate shows the layout a subclass names and binds its views with
 * ButterKnife, and the HUD helpers forward to HUDCore. pushActivity numbers each launch and builds
 * its Intent through the static intent method.
 */
package com.hqf.app.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.hqf.app.common.app.HUDCore;

import java.util.HashMap;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Counts launches per instance: the first pushActivity sends 1, the next sends 2.
     */
    public int requestCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before binding because ButterKnife finds the views in it; subclasses
        // can use bound fields only after super.onCreate.
        setContentView(setLayoutId());
        ButterKnife.bind(this);
    }

    protected abstract int setLayoutId();

    public void hideTopBar(boolean hide) {
        if (hide) {
            getSupportActionBar().hide();
        } else {
            getSupportActionBar().show();
        }
    }

    public void HUDLoading() {
        HUDCore.Loading();
    }

    public void HUDDismiss() {
        HUDCore.Dismiss();
    }

    public void Toast(String message) {
        HUDCore.Toast(message);
    }

    public void pushActivity(Class activityClass, HashMap<String, Object> map) {
        requestCode++;
        startActivityForResult(intent(this, activityClass, map, requestCode), requestCode);
    }

    /**
     * The intent that opens activityClass with the map's entries. Integer and Boolean values keep
     * their type as extras. Everything else, including null, is stored as its String.valueOf text.
     */
    public static Intent intent(Context context, Class activityClass, HashMap<String, Object> map, int requestCode) {
        Intent intent = new Intent(context, activityClass);
        // Map entries are put after these two, so a map key named isSub or requestCode replaces
        // them; e.g. {bookId: 7} adds the int extra bookId = 7.
        intent.putExtra("isSub", true);
        intent.putExtra("requestCode", requestCode);
        if (map != null) {
            for (String key : map.keySet()) {
                System.out.println("Key = " + key);
                Object value = map.get(key);
                if (value instanceof Integer) {
                    intent.putExtra(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    intent.putExtra(key, (Boolean) value);
                } else {
                    intent.putExtra(key, String.valueOf(value));
                }
            }
        }
        return intent;
    }

    public void popActivity() {
        // Closes this screen; when no setResult call was made, the launcher sees RESULT_CANCELED
        // for its request code.
        finish();
    }
}
