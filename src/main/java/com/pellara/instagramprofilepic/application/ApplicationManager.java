package com.pellara.instagramprofilepic.application;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import app.ads.AdManager;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ApplicationManager extends Application{

    // Keep a reference to the application context in a static field
    public static Context appContext;

    @Override
    public void onCreate(){
        super.onCreate();
        // Keep a reference to the application context in a static field
        appContext = this;
        // This runs once per process, before any activity's onCreate, so the ad and analytics
        // setup comes before MainActivity loads its banner.
        AdManager.initialize(this);
        FirebaseAnalytics.getInstance(this);
        // Replace the VM policy with an empty one
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());


    }






}
