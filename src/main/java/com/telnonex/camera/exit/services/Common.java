package com.telnonex.camera.exit.services;

import com.telnonex.camera.bean.AppDataBeans;

import java.util.ArrayList;

/**
 * The app lists shared by the home and the exit screen. MainActivity fills allAppsArrayList from
 * the catalogue; the other lists stay empty unless filled elsewhere.
 */
public class Common {
    public static ArrayList<AppDataBeans> allAppsArrayList = new ArrayList<>();
    public static ArrayList<AppDataBeans> withBannersArrayList = new ArrayList<>();
    public static ArrayList<AppDataBeans> commonAllAppsArrayList = new ArrayList<>();
    public static ArrayList<AppDataBeans> withoutBannersArrayList = new ArrayList<>();
}
