/*
 * Saves the shop settings as one Gson JSON string under a single key in the private "session"
 * SharedPreferences file, and reads them back into a new SettingsModel.
 */
package com.jalrabex.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalrabex.store.models.SettingsModel;

/**
 * The app's session, kept in SharedPreferences; the settings are stored as JSON.
 */
public class SessionManager {
    private static final String PREF_NAME = "session";
    private static final String KEY_SETTINGS = "settings";
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setSettings(SettingsModel settings) {
        // apply() updates the in-memory preferences at once and writes to disk later, so a
        // following getSettings already sees the new value.
        pref.edit().putString(KEY_SETTINGS, new Gson().toJson(settings)).apply();
    }

    public SettingsModel getSettings() {
        // Returns null when nothing was stored yet, because Gson gives null for a null JSON
        // string.
        return new Gson().fromJson(pref.getString(KEY_SETTINGS, null), SettingsModel.class);
    }
}
