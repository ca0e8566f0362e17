/*
 * Holds a single enum of filter choices: NORMAL for the unfiltered photo, followed by one ACV_
 * constant per tone curve. ordinal() follows declaration order, so inserting a constant shifts the
 * ordinal of every constant after it.
 */
package com.telnonex.camera;

/**
 * The filter kinds of the photo filters: no filter, and one tone curve (.acv) per raw resource.
 */
public class GPUImageFilterTools {

    /**
     * 46 constants in all: NORMAL, with ordinal 0, followed by 45 curves.
     */
    public enum FilterType {
        NORMAL,
        ACV_afterglow,
        ACV_alice_in_wonderland,
        ACV_ambers,
        ACV_august_march,
        ACV_aurora,
        ACV_blood_orange,
        ACV_blue_poppies,
        ACV_carousel,
        ACV_cold_desert,
        ACV_cold_heart,
        ACV_digital_film,
        ACV_documentary,
        ACV_electric,
        ACV_ghosts_in_your_head,
        ACV_good_luck_charm,
        ACV_green_envy,
        ACV_humming_bees,
        ACV_hummingbirds,
        ACV_kiss_kiss,
        ACV_left_hand_blues,
        ACV_light_parades,
        ACV_lullabye,
        ACV_midnight_hour,
        ACV_moth_wings,
        ACV_old_postcards,
        ACV_old_postcards_ii,
        ACV_peacock_feathers,
        ACV_pistol,
        ACV_ragdoll,
        ACV_rivers_and_rain,
        ACV_rose_thorns_one,
        ACV_rose_thorns_two,
        ACV_set_you_free,
        ACV_snow_white,
        ACV_sparks,
        ACV_toes_in_the_ocean,
        ACV_twin_lungs,
        ACV_tz_curves_s,
        ACV_wild_at_heart,
        ACV_window_warmth,
        ACV_daisyspell,
        ACV_goldvase,
        ACV_lemonpell,
        ACV_oldpoppy,
        ACV_ivorybow
    }
}
