/*
 * Supplies the fixed catalogue of curve filters as FilterEffect entries through one shared
 * instance. getInst creates that instance on first use and returns it on every later call, and
 * getLocalFilters builds the list anew each time, pairing each FilterType with a title and a raw
 * resource id. Apart from the instance, the service keeps no state between calls.
 */
package com.telnonex.camera.courveFilters;

import com.telnonex.camera.GPUImageFilterTools.FilterType;
import com.telnonex.camera.R;

import java.util.ArrayList;
import java.util.List;

public class EffectService {

    /**
     * Set once by getInst and never cleared, so every later call returns the same object.
     */
    private static EffectService mInstance;

    /**
     * The outer check skips locking once the instance exists; the inner check under the class lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static EffectService getInst() {
        if(null == mInstance) {
            synchronized (EffectService.class) {
                if(null == mInstance) {
                    mInstance = new EffectService();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private, so getInst is the only way to obtain an instance.
     */
    private EffectService() {}

    /**
     * Each call returns a new list of 46 entries, so a caller may add, remove or reorder items
     * without affecting other callers. Titles are the position plus one as text, so get(0) has
     * title "1" and get(45) has "46", and every degree is 0.
     */
    public List<FilterEffect> getLocalFilters() {
        List<FilterEffect> datas = new ArrayList<>();
        // The NORMAL entry carries the same raw resource as the afterglow entry that follows it.
        datas.add(new FilterEffect("1", FilterType.NORMAL,  0,R.raw.afterglow));
        datas.add(new FilterEffect("2", FilterType.ACV_afterglow, 0,R.raw.afterglow));
        datas.add(new FilterEffect("3", FilterType.ACV_alice_in_wonderland, 0,R.raw.alice_in_wonderland));
        datas.add(new FilterEffect("4", FilterType.ACV_ambers, 0,R.raw.ambers));
        datas.add(new FilterEffect("5", FilterType.ACV_august_march, 0,R.raw.august_march));
        datas.add(new FilterEffect("6", FilterType.ACV_aurora, 0,R.raw.aurora));
        datas.add(new FilterEffect("7", FilterType.ACV_blood_orange, 0,R.raw.blood_orange));
        datas.add(new FilterEffect("8", FilterType.ACV_blue_poppies, 0,R.raw.blue_poppies));
        datas.add(new FilterEffect("9", FilterType.ACV_carousel, 0,R.raw.carousel));
        datas.add(new FilterEffect("10", FilterType.ACV_cold_desert, 0,R.raw.cold_desert));
        datas.add(new FilterEffect("11", FilterType.ACV_cold_heart, 0,R.raw.cold_heart));
        datas.add(new FilterEffect("12", FilterType.ACV_digital_film, 0,R.raw.digital_film));
        datas.add(new FilterEffect("13", FilterType.ACV_documentary, 0,R.raw.documentary));
        datas.add(new FilterEffect("14", FilterType.ACV_electric, 0,R.raw.electric));
        datas.add(new FilterEffect("15", FilterType.ACV_ghosts_in_your_head, 0,R.raw.ghosts_in_your_head));
        datas.add(new FilterEffect("16", FilterType.ACV_good_luck_charm, 0,R.raw.good_luck_charm));
        datas.add(new FilterEffect("17", FilterType.ACV_green_envy, 0,R.raw.green_envy));
        datas.add(new FilterEffect("18", FilterType.ACV_humming_bees, 0,R.raw.humming_bees));
        datas.add(new FilterEffect("19", FilterType.ACV_hummingbirds, 0,R.raw.hummingbirds));
        datas.add(new FilterEffect("20", FilterType.ACV_kiss_kiss, 0,R.raw.kiss_kiss));
        datas.add(new FilterEffect("21", FilterType.ACV_left_hand_blues, 0,R.raw.left_hand_blues));
        datas.add(new FilterEffect("22", FilterType.ACV_light_parades, 0,R.raw.light_parades));
        datas.add(new FilterEffect("23", FilterType.ACV_lullabye, 0,R.raw.lullabye));
        datas.add(new FilterEffect("24", FilterType.ACV_midnight_hour, 0,R.raw.midnight_hour));
        datas.add(new FilterEffect("25", FilterType.ACV_moth_wings, 0,R.raw.moth_wings));
        datas.add(new FilterEffect("26", FilterType.ACV_old_postcards, 0,R.raw.old_postcards));
        datas.add(new FilterEffect("27", FilterType.ACV_old_postcards_ii, 0,R.raw.old_postcards_ii));
        datas.add(new FilterEffect("28", FilterType.ACV_peacock_feathers, 0,R.raw.peacock_feathers));
        datas.add(new FilterEffect("29", FilterType.ACV_pistol, 0,R.raw.pistol));
        datas.add(new FilterEffect("30", FilterType.ACV_ragdoll, 0,R.raw.ragdoll));
        datas.add(new FilterEffect("31", FilterType.ACV_rivers_and_rain, 0,R.raw.rivers_and_rain));
        datas.add(new FilterEffect("32", FilterType.ACV_rose_thorns_one, 0,R.raw.rose_thorns_one));
        datas.add(new FilterEffect("33", FilterType.ACV_rose_thorns_two, 0,R.raw.rose_thorns_two));
        datas.add(new FilterEffect("34", FilterType.ACV_set_you_free, 0,R.raw.set_you_free));
        datas.add(new FilterEffect("35", FilterType.ACV_snow_white, 0,R.raw.snow_white));
        datas.add(new FilterEffect("36", FilterType.ACV_sparks, 0,R.raw.sparks));
        datas.add(new FilterEffect("37", FilterType.ACV_toes_in_the_ocean, 0,R.raw.toes_in_the_ocean));
        datas.add(new FilterEffect("38", FilterType.ACV_twin_lungs, 0,R.raw.twin_lungs));
        datas.add(new FilterEffect("39", FilterType.ACV_tz_curves_s, 0,R.raw.tz_curves_s));
        datas.add(new FilterEffect("40", FilterType.ACV_wild_at_heart, 0,R.raw.wild_at_heart));
        datas.add(new FilterEffect("41", FilterType.ACV_window_warmth, 0,R.raw.window_warmth));
        // Entries 42 to 46 follow the same pattern; inserting a new entry mid-list shifts every
        // later position while the written titles stay, so titles would no longer equal position
        // plus one.
        datas.add(new FilterEffect("42", FilterType.ACV_daisyspell, 0,R.raw.daisyspell));
        datas.add(new FilterEffect("43", FilterType.ACV_goldvase, 0,R.raw.goldvase));
        datas.add(new FilterEffect("44", FilterType.ACV_lemonpell, 0,R.raw.lemonpell));
        datas.add(new FilterEffect("45", FilterType.ACV_oldpoppy, 0,R.raw.oldpoppy));
        datas.add(new FilterEffect("46", FilterType.ACV_ivorybow, 0,R.raw.ivorybow));




        return datas;
    }
}
