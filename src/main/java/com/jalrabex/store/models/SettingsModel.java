package com.jalrabex.store.models;

/**
 * The shop's settings, as the API sends them.
 */
public class SettingsModel {
    public String digi_gst; //gst percent of the metal calculator, may be empty
    public WebsiteModel website;
}
