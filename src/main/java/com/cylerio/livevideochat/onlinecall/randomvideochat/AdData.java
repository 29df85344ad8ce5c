/*
 * Carries one ad configuration entry from the config request to the screens, which read its fields
 * to decide, placement by placement, whether to show an ad and from which network. Most placements
 * pair a boolean ...flag that switches the ad on with a String ...mode that picks the network.
 * Each placement takes its unit id from a matching fb_ field or from AdConfig. Every field is
 * public and every setter only assigns the field of the same name, so setting a field directly, as
 * the tests do, has the same effect as calling its setter.
 */
package com.cylerio.livevideochat.onlinecall.randomvideochat;

/**
 * One entry of the ad configuration: the fields are named as the config server's keys,
 * which the screens read directly.
 */
public class AdData {

    /**
     * AdMob app and unit ids as served. The screen tests leave these null and set only
     * AdConfig.ADMOB_BANNER_AD, ADMOB_INTER_AD and ADMOB_NATIVE_AD, yet still see admob ads with
     * those ids. Loading the served sample fills AdConfig.ADMOB_INTER_AD and ADMOB_NATIVE_AD with
     * "admob-inter" and "admob-native".
     */
    public String admob_appid;
    public String admob_bannerid;
    public String admob_interid;
    public String admob_nativeid;
    /**
     * True both in the served sample entry and in the local entry used when the config request
     * gets no entry for the package, a non-JSON answer or no connection. That local entry also has
     * splashflag and mainbtnflag true and mainbtnmode empty.
     */
    public boolean check_localad;
    /**
     * First of the flag/mode pairs that follow. In the tests a mode is "admob", "fb" or "appnext",
     * or "start" for startappnativebannermode. With mainbtnflag false the main screen opens a
     * guide at once, whatever mainbtnmode says.
     */
    public boolean exitnativeadflag;
    public String exitnativeadmode;
    public boolean exityesflag;
    public String exityesmode;
    /**
     * Unit ids per placement for the fb mode. An empty id makes that ad fail to load: with
     * mainbtnmode "fb" and fb_mainbtninter empty, a tap on the main screen opens the guide at
     * once. In the tests the appnext-mode guide banner and main native ad also show the text of
     * their fb_ id, such as "Ad fb-main-native".
     */
    public String fb_exitnativead;
    public String fb_exityesinter;
    public String fb_guidebannerad;
    public String fb_guidenativead;
    public String fb_guidshowinginter;
    public String fb_mainbannerad;
    public String fb_mainbtninter;
    public String fb_mainnativead;
    public String fb_splash_inter;
    public String fb_startonenativead;
    public String fb_starttwobannerad;
    public String fb_starttwonativead;
    public String fb_starttwoshowinginter;
    public String fb_taptostarttwointer;
    public String fb_tatostartinter;
    /**
     * Guide screen: a banner, a native ad and the "showing" interstitial, each switched on by its
     * flag. While the interstitial loads, the guide shows a progress dialog in admob mode or its
     * showingAd view in appnext mode, and hides it when done. If the guide is closed before the
     * load ends, neither appears.
     */
    public boolean guidebanneradflag;
    public String guidebanneradmode;
    public boolean guidenativeadflag;
    public String guidenativeadmode;
    public boolean guideshowingflag;
    public String guideshowingmode;
    /**
     * Main screen: banner into l_adview, native ad into na_view, and the interstitial shown on
     * tapping a guide item (mainbtn), after whose closing the guide opens. Offline, none of these
     * ads is added.
     */
    public boolean mainbanneradflag;
    public String mainbanneradmode;
    public boolean mainbtnflag;
    public String mainbtnmode;
    public boolean mainnativeadflag;
    public String mainnativeadmode;
    public String moreapps;
    public String privacypolicy;
    public boolean spare_flag_five;
    public boolean spare_flag_four;
    public boolean spare_flag_one;
    public boolean spare_flag_three;
    public boolean spare_flag_two;
    /**
     * Splash interstitial: the served sample has splashflag true and splashmode "admob". The
     * splash opens the start screen whether this ad shows or fails to load.
     */
    public boolean splashflag;
    public String splashmode;
    /**
     * startappflag is false in the served sample. The startappnativebanner trio drives the
     * StartApp Mrec: with the flag true and mode "start", the main screen adds it as the last
     * child of mainLayout.
     */
    public boolean startappflag;
    public String startappid;
    public String startappmode;
    public boolean startappnativebannerflag;
    public String startappnativebannerid;
    public String startappnativebannermode;
    public boolean startonenativeflag;
    public String startonenativemode;
    public boolean starttwobanneradflag;
    public String starttwobanneradmode;
    public boolean starttwonativeflag;
    public String starttwonativemode;
    public boolean starttwoshowingflag;
    public String starttwoshowingmode;
    public boolean taptostarttwoflag;
    public String taptostarttwomode;
    public boolean tatostartflag;
    public String tatostartmode;

    /**
     * Each setter assigns one field with no check, so null or empty values are stored as given.
     * Setter names are camel case forms of the snake case fields, e.g. setFbSplashInter writes
     * fb_splash_inter.
     */
    public void setAdmobAppid(String admob_appid) {
        this.admob_appid = admob_appid;
    }

    public void setAdmobBannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public void setAdmobInterid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public void setAdmobNativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public void setCheckLocalad(boolean check_localad) {
        this.check_localad = check_localad;
    }

    public void setExitnativeadflag(boolean exitnativeadflag) {
        this.exitnativeadflag = exitnativeadflag;
    }

    public void setExitnativeadmode(String exitnativeadmode) {
        this.exitnativeadmode = exitnativeadmode;
    }

    public void setExityesflag(boolean exityesflag) {
        this.exityesflag = exityesflag;
    }

    public void setExityesmode(String exityesmode) {
        this.exityesmode = exityesmode;
    }

    public void setFbExitnativead(String fb_exitnativead) {
        this.fb_exitnativead = fb_exitnativead;
    }

    public void setFbExityesinter(String fb_exityesinter) {
        this.fb_exityesinter = fb_exityesinter;
    }

    public void setFbGuidebannerad(String fb_guidebannerad) {
        this.fb_guidebannerad = fb_guidebannerad;
    }

    public void setFbGuidenativead(String fb_guidenativead) {
        this.fb_guidenativead = fb_guidenativead;
    }

    public void setFbGuidshowinginter(String fb_guidshowinginter) {
        this.fb_guidshowinginter = fb_guidshowinginter;
    }

    public void setFbMainbannerad(String fb_mainbannerad) {
        this.fb_mainbannerad = fb_mainbannerad;
    }

    public void setFbMainbtninter(String fb_mainbtninter) {
        this.fb_mainbtninter = fb_mainbtninter;
    }

    public void setFbMainnativead(String fb_mainnativead) {
        this.fb_mainnativead = fb_mainnativead;
    }

    public void setFbSplashInter(String fb_splash_inter) {
        this.fb_splash_inter = fb_splash_inter;
    }

    public void setFbStartonenativead(String fb_startonenativead) {
        this.fb_startonenativead = fb_startonenativead;
    }

    public void setFbStarttwobannerad(String fb_starttwobannerad) {
        this.fb_starttwobannerad = fb_starttwobannerad;
    }

    public void setFbStarttwonativead(String fb_starttwonativead) {
        this.fb_starttwonativead = fb_starttwonativead;
    }

    public void setFbStarttwoshowinginter(String fb_starttwoshowinginter) {
        this.fb_starttwoshowinginter = fb_starttwoshowinginter;
    }

    public void setFbTaptostarttwointer(String fb_taptostarttwointer) {
        this.fb_taptostarttwointer = fb_taptostarttwointer;
    }

    public void setFbTatostartinter(String fb_tatostartinter) {
        this.fb_tatostartinter = fb_tatostartinter;
    }

    public void setGuidebanneradflag(boolean guidebanneradflag) {
        this.guidebanneradflag = guidebanneradflag;
    }

    public void setGuidebanneradmode(String guidebanneradmode) {
        this.guidebanneradmode = guidebanneradmode;
    }

    public void setGuidenativeadflag(boolean guidenativeadflag) {
        this.guidenativeadflag = guidenativeadflag;
    }

    public void setGuidenativeadmode(String guidenativeadmode) {
        this.guidenativeadmode = guidenativeadmode;
    }

    public void setGuideshowingflag(boolean guideshowingflag) {
        this.guideshowingflag = guideshowingflag;
    }

    public void setGuideshowingmode(String guideshowingmode) {
        this.guideshowingmode = guideshowingmode;
    }

    public void setMainbanneradflag(boolean mainbanneradflag) {
        this.mainbanneradflag = mainbanneradflag;
    }

    public void setMainbanneradmode(String mainbanneradmode) {
        this.mainbanneradmode = mainbanneradmode;
    }

    public void setMainbtnflag(boolean mainbtnflag) {
        this.mainbtnflag = mainbtnflag;
    }

    public void setMainbtnmode(String mainbtnmode) {
        this.mainbtnmode = mainbtnmode;
    }

    public void setMainnativeadflag(boolean mainnativeadflag) {
        this.mainnativeadflag = mainnativeadflag;
    }

    public void setMainnativeadmode(String mainnativeadmode) {
        this.mainnativeadmode = mainnativeadmode;
    }

    public void setMoreapps(String moreapps) {
        this.moreapps = moreapps;
    }

    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }

    public void setSpareFlagFive(boolean spare_flag_five) {
        this.spare_flag_five = spare_flag_five;
    }

    public void setSpareFlagFour(boolean spare_flag_four) {
        this.spare_flag_four = spare_flag_four;
    }

    public void setSpareFlagOne(boolean spare_flag_one) {
        this.spare_flag_one = spare_flag_one;
    }

    public void setSpareFlagThree(boolean spare_flag_three) {
        this.spare_flag_three = spare_flag_three;
    }

    public void setSpareFlagTwo(boolean spare_flag_two) {
        this.spare_flag_two = spare_flag_two;
    }

    public void setSplashflag(boolean splashflag) {
        this.splashflag = splashflag;
    }

    public void setSplashmode(String splashmode) {
        this.splashmode = splashmode;
    }

    public void setStartappflag(boolean startappflag) {
        this.startappflag = startappflag;
    }

    public void setStartappid(String startappid) {
        this.startappid = startappid;
    }

    public void setStartappmode(String startappmode) {
        this.startappmode = startappmode;
    }

    public void setStartappnativebannerflag(boolean startappnativebannerflag) {
        this.startappnativebannerflag = startappnativebannerflag;
    }

    public void setStartappnativebannerid(String startappnativebannerid) {
        this.startappnativebannerid = startappnativebannerid;
    }

    public void setStartappnativebannermode(String startappnativebannermode) {
        this.startappnativebannermode = startappnativebannermode;
    }

    public void setStartonenativeflag(boolean startonenativeflag) {
        this.startonenativeflag = startonenativeflag;
    }

    public void setStartonenativemode(String startonenativemode) {
        this.startonenativemode = startonenativemode;
    }

    public void setStarttwobanneradflag(boolean starttwobanneradflag) {
        this.starttwobanneradflag = starttwobanneradflag;
    }

    public void setStarttwobanneradmode(String starttwobanneradmode) {
        this.starttwobanneradmode = starttwobanneradmode;
    }

    public void setStarttwonativeflag(boolean starttwonativeflag) {
        this.starttwonativeflag = starttwonativeflag;
    }

    public void setStarttwonativemode(String starttwonativemode) {
        this.starttwonativemode = starttwonativemode;
    }

    public void setStarttwoshowingflag(boolean starttwoshowingflag) {
        this.starttwoshowingflag = starttwoshowingflag;
    }

    public void setStarttwoshowingmode(String starttwoshowingmode) {
        this.starttwoshowingmode = starttwoshowingmode;
    }

    public void setTaptostarttwoflag(boolean taptostarttwoflag) {
        this.taptostarttwoflag = taptostarttwoflag;
    }

    public void setTaptostarttwomode(String taptostarttwomode) {
        this.taptostarttwomode = taptostarttwomode;
    }

    public void setTatostartflag(boolean tatostartflag) {
        this.tatostartflag = tatostartflag;
    }

    public void setTatostartmode(String tatostartmode) {
        this.tatostartmode = tatostartmode;
    }
}
