package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime;

public final class R {
  private R() {}

  public static final class anim {
    public static int activity_close = 0x7f01000c;

    public static int activity_open = 0x7f01000d;

    public static int rotate = 0x7f010052;

    public static int scale_in_animation = 0x7f010053;

    public static int slide_in = 0x7f010054;

    public static int slide_in_bottom_fade = 0x7f010055;

    public static int slide_in_left_fade = 0x7f010056;

    public static int slide_in_right_fade = 0x7f010057;

    public static int slide_in_up_fade = 0x7f010058;

    public static int slide_out = 0x7f010059;

    private anim() {}
  }

  public static final class color {
    public static int act = 0x7f06001b;

    public static int black = 0x7f060023;

    public static int blueCircle = 0x7f060025;

    public static int buttonGText = 0x7f060030;

    public static int buttonGreen = 0x7f060031;

    public static int buttonPaleYellow = 0x7f060032;

    public static int buttonYellow = 0x7f060033;

    public static int buttoncolor = 0x7f060036;

    public static int circleBackground = 0x7f06003d;

    public static int continueButtonColor = 0x7f060050;

    public static int continueButtonText = 0x7f060051;

    public static int correctOption = 0x7f060052;

    public static int dayLayoutColor = 0x7f060053;

    public static int editTextColor = 0x7f06007e;

    public static int editTextColorHint = 0x7f06007f;

    public static int editTextColorNew = 0x7f060080;

    public static int falseOption = 0x7f06008a;

    public static int gray = 0x7f06008d;

    public static int highlightedName = 0x7f06008e;

    public static int hintColorOfEdit = 0x7f060091;

    public static int lineColor = 0x7f060092;

    public static int optionDefault = 0x7f06035e;

    public static int prayer_methods_purple = 0x7f06035f;

    public static int prayer_times_background = 0x7f060360;

    public static int prayer_times_text = 0x7f060361;

    public static int prayer_times_text_time = 0x7f060362;

    public static int prayer_times_text_time_alarm = 0x7f060363;

    public static int premBackground = 0x7f060365;

    public static int premSelected = 0x7f060366;

    public static int premtext = 0x7f060367;

    public static int progressBackground = 0x7f060370;

    public static int progressColor = 0x7f060371;

    public static int purpleCircle = 0x7f060372;

    public static int quizColor = 0x7f060373;

    public static int quranHeadingText = 0x7f060374;

    public static int rStroke = 0x7f060375;

    public static int splashColor = 0x7f06037c;

    public static int tasbeehOrange = 0x7f060383;

    public static int teal = 0x7f060384;

    public static int text2Color = 0x7f060385;

    public static int textColoe2 = 0x7f060386;

    public static int textColor = 0x7f060387;

    public static int textColorNew = 0x7f060388;

    public static int textYellow = 0x7f060389;

    public static int white = 0x7f06039d;

    public static int yellowStar = 0x7f06039e;

    private color() {}
  }

  public static final class dimen {
    public static int fab_margin = 0x7f0703ae;

    private dimen() {}
  }

  public static final class drawable {
    public static int addeventbtton = 0x7f080093;

    public static int afterrainfall = 0x7f080097;

    public static int arc = 0x7f080098;

    public static int asrrrr = 0x7f080099;

    public static int atthetimeofworry = 0x7f08009a;

    public static int audioqurandashboard = 0x7f08009b;

    public static int azkaar_third_square = 0x7f08009f;

    public static int azkaardashboard = 0x7f0800a0;

    public static int backarrow2 = 0x7f0800a1;

    public static int backarrowblack = 0x7f0800a2;

    public static int backarrowteal = 0x7f0800a3;

    public static int backbutton = 0x7f0800a4;

    public static int backbuttonprayer = 0x7f0800a5;

    public static int backcompassbutton = 0x7f0800a6;

    public static int backduabutton = 0x7f0800a7;

    public static int backward = 0x7f0800a8;

    public static int badge = 0x7f0800a9;

    public static int barcode = 0x7f0800aa;

    public static int bd = 0x7f0800ab;

    public static int bg_ads_notify_orange = 0x7f0800ac;

    public static int bigcircle = 0x7f0800ad;

    public static int bismillahimage = 0x7f0800ae;

    public static int blackbackarrow = 0x7f0800af;

    public static int blue_circle = 0x7f0800b0;

    public static int borderquranreading = 0x7f0800b1;

    public static int bottom_sheet_background = 0x7f0800b2;

    public static int boxicon2 = 0x7f0800b3;

    public static int button_background = 0x7f0800bc;

    public static int byparahpngnewframe = 0x7f0800bd;

    public static int bysurahpngnewframe = 0x7f0800be;

    public static int calendertimer = 0x7f0800bf;

    public static int caloricounterresultbarcode = 0x7f0800c0;

    public static int calorie_drawable = 0x7f0800c1;

    public static int calorie_image_view = 0x7f0800c2;

    public static int caloriecounterdashbard = 0x7f0800c3;

    public static int calorifinallllll = 0x7f0800c4;

    public static int carbselipse = 0x7f0800c5;

    public static int checkmark = 0x7f0800c6;

    public static int clocktimer = 0x7f0800c7;

    public static int closebutton = 0x7f0800c8;

    public static int cn = 0x7f0800c9;

    public static int compassbackground = 0x7f0800dd;

    public static int correct_option_circle = 0x7f0800de;

    public static int counterbackone = 0x7f0800df;

    public static int custom_dialog_background = 0x7f0800e0;

    public static int custom_edit_text = 0x7f0800e1;

    public static int dashboard_main_teal = 0x7f0800e2;

    public static int dashboardmainbackgrondfinalllasd = 0x7f0800e3;

    public static int de = 0x7f0800e4;

    public static int defaultbellicontwox = 0x7f0800e5;

    public static int defaultradiomethods = 0x7f0800e6;

    public static int dialog_background_rad = 0x7f0800ec;

    public static int diamondpremium = 0x7f0800ed;

    public static int dottedlinetwo = 0x7f0800ee;

    public static int drawer_icon_background = 0x7f0800ef;

    public static int drawerline = 0x7f0800f0;

    public static int dua_and_azkaar_buttons = 0x7f0800f1;

    public static int dua_and_azkaar_main_activity_background = 0x7f0800f2;

    public static int dua_and_azkaar_selection_background = 0x7f0800f3;

    public static int duaazkaarwallpaper = 0x7f0800f4;

    public static int dualayoutselected = 0x7f0800f5;

    public static int dualayoutunselected = 0x7f0800f6;

    public static int duareadingsep = 0x7f0800f7;

    public static int duasvgfinalll = 0x7f0800f8;

    public static int edit_text_background = 0x7f0800f9;

    public static int enteringmosque = 0x7f0800fa;

    public static int es = 0x7f0800fb;

    public static int eventsimagefinal = 0x7f0800fc;

    public static int everydayduas = 0x7f0800fd;

    public static int eyebutton = 0x7f08014f;

    public static int false_option_circle = 0x7f080150;

    public static int fasting = 0x7f080151;

    public static int fatelipse = 0x7f080152;

    public static int finallocationicon = 0x7f080153;

    public static int fjrnamaz = 0x7f080154;

    public static int flag_background = 0x7f080155;

    public static int foodimage = 0x7f080156;

    public static int forchildpr = 0x7f080157;

    public static int forenteringhome = 0x7f080158;

    public static int forforgveness = 0x7f080159;

    public static int forgoingtotoilet = 0x7f08015a;

    public static int forhardtimes = 0x7f08015b;

    public static int forknowledge = 0x7f08015c;

    public static int forleavingmosque = 0x7f08015d;

    public static int forlookinginmirror = 0x7f08015e;

    public static int formosque = 0x7f08015f;

    public static int fornewclothes = 0x7f080160;

    public static int forparents = 0x7f080161;

    public static int forpateince = 0x7f080162;

    public static int forrain = 0x7f080163;

    public static int forramzana = 0x7f080164;

    public static int forrizq = 0x7f080165;

    public static int forsacrfizinganimal = 0x7f080166;

    public static int forsleeping = 0x7f080167;

    public static int forsneezing = 0x7f080168;

    public static int forsuccess = 0x7f080169;

    public static int fortravelling = 0x7f08016a;

    public static int forvisitinggraves = 0x7f08016b;

    public static int forvisitingsick = 0x7f08016c;

    public static int forward = 0x7f08016d;

    public static int forwardbutton = 0x7f08016e;

    public static int forwardcompassbutton = 0x7f08016f;

    public static int fr = 0x7f080170;

    public static int go_button_drabale = 0x7f080171;

    public static int greaterthan = 0x7f080174;

    public static int hala_qr_scanner_drawable = 0x7f080175;

    public static int halal_button_drawable = 0x7f080176;

    public static int halalicon = 0x7f080177;

    public static int halallayoutselected = 0x7f080178;

    public static int halallayoutunselected = 0x7f080179;

    public static int headerfinal = 0x7f08017a;

    public static int headerrating = 0x7f08017b;

    public static int headerreadingquranaaa = 0x7f08017c;

    public static int heading = 0x7f08017d;

    public static int health_button_drawable = 0x7f08017e;

    public static int highlighter = 0x7f08017f;

    public static int hilalfinderdashboard = 0x7f080180;

    public static int howtouseiconsetting = 0x7f080181;

    public static int ic_launcher_background = 0x7f08018d;

    public static int id = 0x7f080196;

    public static int imagemain = 0x7f0801a2;

    public static int in = 0x7f0801a3;

    public static int isha = 0x7f0801a5;

    public static int islamiccalenderdashboard = 0x7f0801a6;

    public static int islamicquizdashboard = 0x7f0801a7;

    public static int itikaf = 0x7f0801a8;

    public static int jp = 0x7f0801a9;

    public static int juzzindexdashboard = 0x7f0801aa;

    public static int kr = 0x7f0801ab;

    public static int lamps = 0x7f0801ac;

    public static int language_background = 0x7f0801ad;

    public static int languageiconsetting = 0x7f0801ae;

    public static int layout004 = 0x7f0801af;

    public static int layout01 = 0x7f0801b0;

    public static int layout02 = 0x7f0801b1;

    public static int layout03 = 0x7f0801b2;

    public static int layout05 = 0x7f0801b3;

    public static int layout06 = 0x7f0801b4;

    public static int layout07 = 0x7f0801b5;

    public static int leavinghome = 0x7f0801b6;

    public static int line = 0x7f0801b7;

    public static int lineseperator = 0x7f0801b8;

    public static int locationbutton2 = 0x7f0801b9;

    public static int main_activity_recycler_background_d = 0x7f0801c5;

    public static int mghrib = 0x7f0802b5;

    public static int mistakes = 0x7f0802b6;

    public static int module_background = 0x7f0802b7;

    public static int month = 0x7f0802b8;

    public static int mooniconnamaz = 0x7f0802b9;

    public static int moreappssettings = 0x7f0802ba;

    public static int naiki = 0x7f0802e0;

    public static int namesofallahdashboard = 0x7f0802e1;

    public static int navbar = 0x7f0802e2;

    public static int newicon = 0x7f0802e4;

    public static int nextbuttonprayer = 0x7f0802e5;

    public static int nextduabutton = 0x7f0802e6;

    public static int nextmonth = 0x7f0802e7;

    public static int nodataimageresult = 0x7f0802e8;

    public static int numbering_dua_recycler_view = 0x7f0802f6;

    public static int obone = 0x7f0802f7;

    public static int obthree = 0x7f0802f8;

    public static int obtwo = 0x7f0802f9;

    public static int option_ciricle = 0x7f0802fc;

    public static int pausebuttonnewfinal = 0x7f0802fd;

    public static int pausebuttonreciter = 0x7f0802fe;

    public static int pausebuttonreciterfinal = 0x7f0802ff;

    public static int phone4 = 0x7f080300;

    public static int pk = 0x7f080301;

    public static int plannervector = 0x7f080302;

    public static int playbuttonnew = 0x7f080303;

    public static int playbuttonreciiiter = 0x7f080304;

    public static int playbuttonreciter = 0x7f080305;

    public static int playbuttonrecitermain = 0x7f080306;

    public static int prayer_times_title_background = 0x7f080307;

    public static int prayerlayoutselected = 0x7f080308;

    public static int prayerlayoutunselected = 0x7f080309;

    public static int prayertimingdashboard = 0x7f08030a;

    public static int premclosebutton = 0x7f08030c;

    public static int premheading = 0x7f08030d;

    public static int preminbuttonxxxxx = 0x7f08030e;

    public static int premium_button = 0x7f08030f;

    public static int premium_drawable_backgroud_mainnn = 0x7f080310;

    public static int premium_drawable_background_selected = 0x7f080311;

    public static int premium_main_background = 0x7f080312;

    public static int premiumimagefinalscene = 0x7f080313;

    public static int premrectangle = 0x7f080314;

    public static int previousmonth = 0x7f080315;

    public static int privacypolicyiconsettings = 0x7f080316;

    public static int protienelipse = 0x7f080317;

    public static int pt = 0x7f080318;

    public static int purple_circle = 0x7f080319;

    public static int qabaiconsimple = 0x7f08031a;

    public static int qiblacompassbackgroundwallapeper = 0x7f08031b;

    public static int qiblaiconmain = 0x7f08031c;

    public static int qr_button_drawable = 0x7f08031d;

    public static int qr_scanner_2 = 0x7f08031e;

    public static int quiz_option_background = 0x7f08031f;

    public static int quiz_result_drawable = 0x7f080320;

    public static int quizfooter = 0x7f080321;

    public static int quran_image_view = 0x7f080322;

    public static int quranicon = 0x7f080323;

    public static int quraninfodashboard = 0x7f080324;

    public static int quranlayoutselected = 0x7f080325;

    public static int quranlayoutunselected = 0x7f080326;

    public static int quranpngg = 0x7f080327;

    public static int r_button_background = 0x7f080328;

    public static int ramadan_recycler_background = 0x7f080329;

    public static int ramdanplannerheader = 0x7f08032a;

    public static int ramzanplannerdashboard = 0x7f08032b;

    public static int rateusiconsetting = 0x7f08032c;

    public static int reading_background = 0x7f08032d;

    public static int reciter_background = 0x7f08032e;

    public static int redline = 0x7f08032f;

    public static int rombussshape = 0x7f080330;

    public static int round_corners_2dp = 0x7f080331;

    public static int round_main_dashbord = 0x7f080332;

    public static int rounded_corner = 0x7f080333;

    public static int ru = 0x7f080334;

    public static int sa = 0x7f080335;

    public static int scanningline = 0x7f080336;

    public static int score_background = 0x7f080337;

    public static int score_holder_background = 0x7f080338;

    public static int score_second_background = 0x7f080339;

    public static int score_third_background = 0x7f08033a;

    public static int searchicon = 0x7f08033b;

    public static int segmented_progress_bar = 0x7f08033c;

    public static int selected_button_background_dua_and_azkaar = 0x7f08033d;

    public static int selectedradiomethods = 0x7f08033e;

    public static int settinggoarrow = 0x7f080340;

    public static int settings_background_drawable = 0x7f080341;

    public static int settings_yellow_background = 0x7f080342;

    public static int shareappsetting = 0x7f080343;

    public static int sharebutton = 0x7f080344;

    public static int sharebuttontasbeeh = 0x7f080345;

    public static int simplewhitetickpppp = 0x7f080346;

    public static int special_day_background = 0x7f080347;

    public static int splash_icon_with_padding = 0x7f080348;

    public static int splashbackground = 0x7f080349;

    public static int sqaurescanning = 0x7f08034a;

    public static int stars = 0x7f08034b;

    public static int stregntheniman = 0x7f08034c;

    public static int sus = 0x7f08034d;

    public static int tap_button = 0x7f08034e;

    public static int tap_button_background = 0x7f08034f;

    public static int tasbeeh_bar = 0x7f080350;

    public static int tasbeeh_counter_background = 0x7f080351;

    public static int tasbeeha = 0x7f080352;

    public static int tasbeehcounterdashboard = 0x7f080353;

    public static int teal_dot_smaller = 0x7f080354;

    public static int teal_starter = 0x7f080355;

    public static int theme1 = 0x7f080357;

    public static int theme2 = 0x7f080358;

    public static int theme_layout = 0x7f080359;

    public static int ticksmallprem = 0x7f08035a;

    public static int tofindlostthings = 0x7f08035b;

    public static int transparent_bubbles = 0x7f08035e;

    public static int trophy = 0x7f08035f;

    public static int tryagainpicnew = 0x7f080360;

    public static int us = 0x7f0803c1;

    public static int verticleline = 0x7f0803c2;

    public static int wakingup = 0x7f0803c3;

    public static int watch_button_background = 0x7f0803c4;

    public static int xmlpausebutton = 0x7f0803c5;

    public static int yellownotificationbelltwox = 0x7f0803c6;

    public static int yellowsquare = 0x7f0803c7;

    public static int zhr = 0x7f0803c8;

    private drawable() {}
  }

  public static final class font {
    public static int digital = 0x7f090000;

    public static int digitalmono = 0x7f090001;

    public static int dmsans600 = 0x7f090002;

    public static int inter18reguler = 0x7f090003;

    public static int inter24black = 0x7f090004;

    public static int inter600 = 0x7f090005;

    public static int inter700bold = 0x7f090006;

    public static int intermedium500 = 0x7f090007;

    public static int lateefbold = 0x7f090008;

    public static int popins = 0x7f090009;

    public static int popins600 = 0x7f09000a;

    public static int poppins400 = 0x7f09000b;

    public static int roboto = 0x7f09000c;

    public static int robotto700 = 0x7f09000e;

    private font() {}
  }

  public static final class id {
    public static int First2Fragment = 0x7f0a0005;

    public static int FirstFragment = 0x7f0a0006;

    public static int IslamicDateTv = 0x7f0a0007;

    public static int PMTxt = 0x7f0a000a;

    public static int Second2Fragment = 0x7f0a0010;

    public static int SecondFragment = 0x7f0a0011;

    public static int action_First2Fragment_to_Second2Fragment = 0x7f0a003b;

    public static int action_FirstFragment_to_SecondFragment = 0x7f0a003c;

    public static int action_Second2Fragment_to_First2Fragment = 0x7f0a003d;

    public static int action_SecondFragment_to_FirstFragment = 0x7f0a003e;

    public static int adFreeArrow = 0x7f0a0052;

    public static int adFreeExperiance = 0x7f0a0053;

    public static int adFreeTv = 0x7f0a0054;

    public static int adIconCard = 0x7f0a0055;

    public static int adView = 0x7f0a0056;

    public static int ad_app_icon = 0x7f0a0057;

    public static int ad_body = 0x7f0a0058;

    public static int ad_call_to_action = 0x7f0a0059;

    public static int ad_headline = 0x7f0a005a;

    public static int ad_media = 0x7f0a005b;

    public static int ad_notification_view = 0x7f0a005c;

    public static int ad_stars = 0x7f0a005d;

    public static int addEvent = 0x7f0a005f;

    public static int adjustmentMethod = 0x7f0a0062;

    public static int adjustmentMethodDetail = 0x7f0a0063;

    public static int adjustmentMethodGreater = 0x7f0a0064;

    public static int alarmOnOff = 0x7f0a0065;

    public static int alarmSeekBar = 0x7f0a0066;

    public static int ampmText = 0x7f0a006c;

    public static int appIcon = 0x7f0a0073;

    public static int arabic = 0x7f0a0074;

    public static int arabicHeading = 0x7f0a0075;

    public static int asarMethod = 0x7f0a0078;

    public static int asarMethodDetail = 0x7f0a0079;

    public static int asarMethodGreater = 0x7f0a007a;

    public static int azkaarContentText = 0x7f0a0086;

    public static int azkaarNameText = 0x7f0a0087;

    public static int azkaarReferenceText = 0x7f0a0088;

    public static int backArrow = 0x7f0a0089;

    public static int backButton = 0x7f0a008a;

    public static int backDuaButton = 0x7f0a008b;

    public static int backwardButton = 0x7f0a008c;

    public static int banner = 0x7f0a008d;

    public static int bannerLayout = 0x7f0a008e;

    public static int bellIconHolder = 0x7f0a0093;

    public static int benifitsLayoutMain = 0x7f0a0095;

    public static int bismillahImage = 0x7f0a0097;

    public static int bismillahTranslation = 0x7f0a0098;

    public static int bodyTv = 0x7f0a009a;

    public static int boxicon3 = 0x7f0a00a1;

    public static int btnNext = 0x7f0a00a7;

    public static int btnPrevious = 0x7f0a00a8;

    public static int btnSetDate = 0x7f0a00a9;

    public static int btnSetTime = 0x7f0a00aa;

    public static int btn_close_ad = 0x7f0a00ab;

    public static int button = 0x7f0a00ac;

    public static int buttonAzkaar = 0x7f0a00b1;

    public static int buttonLayout = 0x7f0a00b2;

    public static int buttonPlayorPause = 0x7f0a00b4;

    public static int buttonStart = 0x7f0a00b5;

    public static int cLayout = 0x7f0a00b6;

    public static int calculationMethod = 0x7f0a00b8;

    public static int calculationMethodDetail = 0x7f0a00b9;

    public static int calculationMethodGreater = 0x7f0a00ba;

    public static int calendarDayText = 0x7f0a00bb;

    public static int calendarDayTextHijri = 0x7f0a00bc;

    public static int calendarView = 0x7f0a00bd;

    public static int calenderImage = 0x7f0a00be;

    public static int calorieHeading = 0x7f0a00c0;

    public static int calorieLayout = 0x7f0a00c1;

    public static int calorieText = 0x7f0a00c2;

    public static int cameraView = 0x7f0a00c3;

    public static int carbsLayout = 0x7f0a00c6;

    public static int carbsText = 0x7f0a00c7;

    public static int cardBtn = 0x7f0a00c8;

    public static int cautionlayout = 0x7f0a00ca;

    public static int cd = 0x7f0a00cb;

    public static int center = 0x7f0a00cc;

    public static int chapterDetails = 0x7f0a00d4;

    public static int chapterHeading = 0x7f0a00d5;

    public static int chapterLayout = 0x7f0a00d6;

    public static int checkBox = 0x7f0a00d7;

    public static int checkMark = 0x7f0a00d8;

    public static int checkMark1 = 0x7f0a00d9;

    public static int checkMark2 = 0x7f0a00da;

    public static int circle = 0x7f0a00de;

    public static int circle2 = 0x7f0a00df;

    public static int circle3 = 0x7f0a00e0;

    public static int circle4 = 0x7f0a00e1;

    public static int clockEnd = 0x7f0a00e6;

    public static int clockEndRec = 0x7f0a00e7;

    public static int clockStart = 0x7f0a00e8;

    public static int closeButton = 0x7f0a00ea;

    public static int closeButtonPrem = 0x7f0a00eb;

    public static int closeButtonPremP = 0x7f0a00ec;

    public static int codeHeading = 0x7f0a00ee;

    public static int compassLayout = 0x7f0a00f0;

    public static int compassLayoutDashboarsd = 0x7f0a00f1;

    public static int compilationBubble = 0x7f0a00f3;

    public static int compilationLayout = 0x7f0a00f4;

    public static int container = 0x7f0a00fa;

    public static int content = 0x7f0a00fb;

    public static int contentText = 0x7f0a00fd;

    public static int continueButton = 0x7f0a00ff;

    public static int controlsLayout = 0x7f0a0101;

    public static int correctBubble = 0x7f0a0103;

    public static int correctLayout = 0x7f0a0104;

    public static int correctText = 0x7f0a0105;

    public static int countdownText = 0x7f0a0107;

    public static int counterLayout = 0x7f0a0108;

    public static int customArcProgress = 0x7f0a010d;

    public static int data_panel = 0x7f0a0112;

    public static int datePicker = 0x7f0a0113;

    public static int dateText = 0x7f0a0114;

    public static int dateTv = 0x7f0a0115;

    public static int datepickerCustom = 0x7f0a0117;

    public static int dayTv = 0x7f0a0119;

    public static int detail = 0x7f0a0125;

    public static int detailQuran = 0x7f0a0126;

    public static int detailTxt = 0x7f0a0127;

    public static int detailsLayout = 0x7f0a0128;

    public static int dikharNameText = 0x7f0a012a;

    public static int dot = 0x7f0a0133;

    public static int dot2 = 0x7f0a0134;

    public static int dot3 = 0x7f0a0135;

    public static int downButtonLayout = 0x7f0a0136;

    public static int drawerLayout = 0x7f0a013f;

    public static int duaImageView = 0x7f0a0141;

    public static int duaLayout = 0x7f0a0142;

    public static int duaName = 0x7f0a0143;

    public static int duaNameText = 0x7f0a0144;

    public static int duaReference = 0x7f0a0145;

    public static int duaText = 0x7f0a0146;

    public static int duaTextView = 0x7f0a0147;

    public static int durationTv = 0x7f0a0148;

    public static int durationTvthree = 0x7f0a0149;

    public static int durationTvtwo = 0x7f0a014a;

    public static int ellipse1 = 0x7f0a0153;

    public static int ellipse2 = 0x7f0a0154;

    public static int ellipse3 = 0x7f0a0155;

    public static int emptyMessage = 0x7f0a0157;

    public static int endTime = 0x7f0a015c;

    public static int englishHeading = 0x7f0a015f;

    public static int equalizerView = 0x7f0a0162;

    public static int etSearchSurah = 0x7f0a0164;

    public static int eventDate = 0x7f0a0165;

    public static int eventName = 0x7f0a0166;

    public static int eventNote = 0x7f0a0167;

    public static int eventText = 0x7f0a0168;

    public static int eventTime = 0x7f0a0169;

    public static int exitMainLayout = 0x7f0a016a;

    public static int expressionTv = 0x7f0a01a0;

    public static int failedtv = 0x7f0a01a2;

    public static int failedtv2 = 0x7f0a01a3;

    public static int fatLayout = 0x7f0a01a4;

    public static int fatText = 0x7f0a01a5;

    public static int featureImage = 0x7f0a01a6;

    public static int firstLayout = 0x7f0a01ae;

    public static int flagName = 0x7f0a01b8;

    public static int flagPicture = 0x7f0a01b9;

    public static int foodHeading = 0x7f0a01bd;

    public static int foodImageHolder = 0x7f0a01be;

    public static int foodName = 0x7f0a01bf;

    public static int foodQrCode = 0x7f0a01c0;

    public static int footer = 0x7f0a01c1;

    public static int footerTv = 0x7f0a01c2;

    public static int forwardButton = 0x7f0a01c4;

    public static int goButton = 0x7f0a01d0;

    public static int goButtonP = 0x7f0a01d1;

    public static int gregorianDateText = 0x7f0a01d5;

    public static int halaLayout = 0x7f0a01d9;

    public static int halalImage = 0x7f0a01da;

    public static int halalImageView = 0x7f0a01db;

    public static int halalLayout = 0x7f0a01dc;

    public static int halalTextView = 0x7f0a01dd;

    public static int header = 0x7f0a01df;

    public static int headerLayout = 0x7f0a01e0;

    public static int headerRating = 0x7f0a01e1;

    public static int headerText = 0x7f0a01e2;

    public static int headerTv = 0x7f0a01e3;

    public static int heading = 0x7f0a01e5;

    public static int headingAdjustment = 0x7f0a01e6;

    public static int headingLayout = 0x7f0a01e7;

    public static int headingSub = 0x7f0a01e8;

    public static int headingText = 0x7f0a01e9;

    public static int headingText2 = 0x7f0a01ea;

    public static int headingmain = 0x7f0a01eb;

    public static int healthIndicator = 0x7f0a01ec;

    public static int highlighter1 = 0x7f0a01f1;

    public static int highlighter2 = 0x7f0a01f2;

    public static int highlighter3 = 0x7f0a01f3;

    public static int highlighter4 = 0x7f0a01f4;

    public static int highlighter5 = 0x7f0a01f5;

    public static int highlighter6 = 0x7f0a01f6;

    public static int highlighter7 = 0x7f0a01f7;

    public static int highliter = 0x7f0a01f8;

    public static int hourPicker = 0x7f0a01fe;

    public static int howtouseArrow = 0x7f0a01ff;

    public static int howtouseLayout = 0x7f0a0200;

    public static int howtouseTv = 0x7f0a0201;

    public static int iButton = 0x7f0a0202;

    public static int iconLayout = 0x7f0a0204;

    public static int imageHolder = 0x7f0a020c;

    public static int imageIcon = 0x7f0a020d;

    public static int imageView = 0x7f0a020e;

    public static int imageViewFilter = 0x7f0a020f;

    public static int imageViewRating = 0x7f0a0210;

    public static int imageViewexitDialog = 0x7f0a0211;

    public static int imgCategory = 0x7f0a0212;

    public static int incldeCompass = 0x7f0a0214;

    public static int ingredHeading = 0x7f0a0218;

    public static int ingredientHeading = 0x7f0a0219;

    public static int ingredientLayout = 0x7f0a021a;

    public static int ingredientsRecyclerView = 0x7f0a021b;

    public static int ingredientsRecyclerView2 = 0x7f0a021c;

    public static int instructions = 0x7f0a021e;

    public static int islamicDate = 0x7f0a0222;

    public static int islamicEventRecyclerView = 0x7f0a0223;

    public static int islamicMonthTextView = 0x7f0a0224;

    public static int ivCompass = 0x7f0a0228;

    public static int ivKaaba = 0x7f0a0229;

    public static int juzDetails = 0x7f0a022c;

    public static int juzHeading = 0x7f0a022d;

    public static int juzLayout = 0x7f0a022e;

    public static int juzOrSurahName = 0x7f0a022f;

    public static int konfettiView = 0x7f0a0230;

    public static int languageArrow = 0x7f0a0232;

    public static int languageDetails = 0x7f0a0233;

    public static int languageHeading = 0x7f0a0234;

    public static int languageLayout = 0x7f0a0235;

    public static int languageTv = 0x7f0a0236;

    public static int latterButton = 0x7f0a0237;

    public static int layout1 = 0x7f0a0239;

    public static int layout2 = 0x7f0a023a;

    public static int layout3 = 0x7f0a023b;

    public static int layout4 = 0x7f0a023c;

    public static int layout5 = 0x7f0a023d;

    public static int layoutMain = 0x7f0a023e;

    public static int layoutMainActivity = 0x7f0a023f;

    public static int layout_body = 0x7f0a0240;

    public static int line = 0x7f0a0246;

    public static int line1 = 0x7f0a0247;

    public static int line2 = 0x7f0a0248;

    public static int line3 = 0x7f0a0249;

    public static int line4 = 0x7f0a024a;

    public static int line5 = 0x7f0a024b;

    public static int line6 = 0x7f0a024c;

    public static int line7 = 0x7f0a024d;

    public static int lineLayout = 0x7f0a024e;

    public static int linearlayout = 0x7f0a0250;

    public static int linewhite = 0x7f0a0251;

    public static int locationIcon = 0x7f0a0255;

    public static int locationLayout = 0x7f0a0256;

    public static int locationTag = 0x7f0a0257;

    public static int locationText = 0x7f0a0258;

    public static int lottieAnimationView = 0x7f0a0259;

    public static int madniSurahDetails = 0x7f0a025d;

    public static int madniSurahHeading = 0x7f0a025e;

    public static int madniSurahLayout = 0x7f0a025f;

    public static int main = 0x7f0a0260;

    public static int mainActivityRecyclerView = 0x7f0a0261;

    public static int mainArc = 0x7f0a0262;

    public static int mainDebugginLayout = 0x7f0a0263;

    public static int mainHeadinga = 0x7f0a0264;

    public static int mainLayout = 0x7f0a0265;

    public static int mainLayout2 = 0x7f0a0266;

    public static int mainLayoutName = 0x7f0a0267;

    public static int mainLayoutmain = 0x7f0a0268;

    public static int mainLayouttt = 0x7f0a0269;

    public static int mainNativeAd = 0x7f0a026a;

    public static int mainPicture = 0x7f0a026b;

    public static int mainUper = 0x7f0a026c;

    public static int makkiSurahDetails = 0x7f0a026d;

    public static int makkiSurahHeading = 0x7f0a026e;

    public static int makkiSurahLayout = 0x7f0a026f;

    public static int media_view = 0x7f0a0344;

    public static int mediumBanner = 0x7f0a0345;

    public static int methodName = 0x7f0a0347;

    public static int minutePicker = 0x7f0a034a;

    public static int monthTextView = 0x7f0a034c;

    public static int moreAppsTv = 0x7f0a0353;

    public static int moreArrow = 0x7f0a0354;

    public static int moreLayout = 0x7f0a0355;

    public static int namazLayout = 0x7f0a036f;

    public static int nameDetails = 0x7f0a0370;

    public static int nameLayout = 0x7f0a0371;

    public static int nameOfPrayer = 0x7f0a0372;

    public static int nameTextView = 0x7f0a0373;

    public static int namesHeading = 0x7f0a0374;

    public static int nativeADDQibla = 0x7f0a0375;

    public static int nativeAddExitscreen = 0x7f0a0376;

    public static int nativeAddLanguageSelection = 0x7f0a0377;

    public static int nativeAddMainActivity = 0x7f0a0378;

    public static int native_ad_view = 0x7f0a0379;

    public static int nav_graph = 0x7f0a037b;

    public static int nav_graph2 = 0x7f0a037c;

    public static int nav_graph3 = 0x7f0a037d;

    public static int nav_host_fragment_content_dua_reading = 0x7f0a037f;

    public static int nav_host_fragment_content_holy_quran = 0x7f0a0380;

    public static int nextButton = 0x7f0a038b;

    public static int nextCompass = 0x7f0a038c;

    public static int nextDuaButton = 0x7f0a038d;

    public static int nextMonthNavigation = 0x7f0a038e;

    public static int nextPrayerName = 0x7f0a038f;

    public static int noButton = 0x7f0a0390;

    public static int noEventImageView = 0x7f0a0391;

    public static int number = 0x7f0a039a;

    public static int numberText = 0x7f0a039b;

    public static int numberingBackground = 0x7f0a039c;

    public static int numberingLayoutMain = 0x7f0a039d;

    public static int offerLayout1 = 0x7f0a039f;

    public static int offerLayout2 = 0x7f0a03a0;

    public static int offerLayout3 = 0x7f0a03a1;

    public static int offerLayoutMain = 0x7f0a03a2;

    public static int option1 = 0x7f0a03b9;

    public static int option1Layout = 0x7f0a03ba;

    public static int option2 = 0x7f0a03bb;

    public static int option2Layout = 0x7f0a03bc;

    public static int option3 = 0x7f0a03bd;

    public static int option3Layout = 0x7f0a03be;

    public static int option4 = 0x7f0a03bf;

    public static int option4Layout = 0x7f0a03c0;

    public static int optionIndicator1 = 0x7f0a03c1;

    public static int optionIndicator2 = 0x7f0a03c2;

    public static int optionIndicator3 = 0x7f0a03c3;

    public static int optionIndicator4 = 0x7f0a03c4;

    public static int parentLayoutName = 0x7f0a03cb;

    public static int pbMain = 0x7f0a03d2;

    public static int pbMain2 = 0x7f0a03d3;

    public static int percentText = 0x7f0a03d6;

    public static int periodDetails = 0x7f0a03d8;

    public static int periodHeading = 0x7f0a03d9;

    public static int periodLayout = 0x7f0a03da;

    public static int plannerImageView = 0x7f0a03dc;

    public static int playAudio = 0x7f0a03dd;

    public static int playButton = 0x7f0a03de;

    public static int playImageView = 0x7f0a03df;

    public static int playingLayout = 0x7f0a03e0;

    public static int playingLayoutFinal = 0x7f0a03e1;

    public static int prayerImage = 0x7f0a03e6;

    public static int prayerImageView = 0x7f0a03e7;

    public static int prayerLayout = 0x7f0a03e8;

    public static int prayerName = 0x7f0a03e9;

    public static int prayerNameText = 0x7f0a03ea;

    public static int prayerNameTextQibla = 0x7f0a03eb;

    public static int prayerNameTextView = 0x7f0a03ec;

    public static int prayerStartTime = 0x7f0a03ed;

    public static int prayerText = 0x7f0a03ee;

    public static int prayerTextView = 0x7f0a03ef;

    public static int prayerTimesRecyclerView = 0x7f0a03f0;

    public static int premiumIcon = 0x7f0a03f1;

    public static int premiumIconmainact = 0x7f0a03f2;

    public static int previewView = 0x7f0a03f4;

    public static int previousCompass = 0x7f0a03f5;

    public static int previousMonthNavigation = 0x7f0a03f6;

    public static int priceTv = 0x7f0a03f7;

    public static int priceTvthree = 0x7f0a03f8;

    public static int priceTvtwo = 0x7f0a03f9;

    public static int privacyArrow = 0x7f0a03fa;

    public static int privacyLayout = 0x7f0a03fb;

    public static int privacyTV = 0x7f0a03fc;

    public static int progressBar = 0x7f0a03fd;

    public static int progressbarFinal = 0x7f0a0400;

    public static int progressbarRating = 0x7f0a0401;

    public static int proteinLayout = 0x7f0a0402;

    public static int proteinText = 0x7f0a0403;

    public static int qiblaImage = 0x7f0a0404;

    public static int qiblaLayout = 0x7f0a0405;

    public static int qiblaText = 0x7f0a0406;

    public static int qiblaTextMain = 0x7f0a0407;

    public static int qrScanner = 0x7f0a0408;

    public static int question = 0x7f0a0409;

    public static int quranHeading = 0x7f0a040a;

    public static int quranImageView = 0x7f0a040b;

    public static int quranLayout = 0x7f0a040c;

    public static int quranTextView = 0x7f0a040d;

    public static int quranimage = 0x7f0a040e;

    public static int radioButton = 0x7f0a0411;

    public static int ramzanPlannerRecyclerView = 0x7f0a0412;

    public static int rateArrow = 0x7f0a0413;

    public static int rateNowButton = 0x7f0a0414;

    public static int rateTv = 0x7f0a0415;

    public static int rateUsLayout = 0x7f0a0416;

    public static int ratingBar = 0x7f0a0417;

    public static int readButton = 0x7f0a0419;

    public static int readingRecyclerView = 0x7f0a041a;

    public static int recitation_style = 0x7f0a041b;

    public static int reciterHeadingText = 0x7f0a041c;

    public static int reciterName = 0x7f0a041d;

    public static int reciter_name = 0x7f0a041e;

    public static int recitersName = 0x7f0a041f;

    public static int reciterslayoutt = 0x7f0a0420;

    public static int recyclerDate = 0x7f0a0423;

    public static int recyclerMonth = 0x7f0a0424;

    public static int recyclerView = 0x7f0a0425;

    public static int recyclerViewMain = 0x7f0a0426;

    public static int redline = 0x7f0a0428;

    public static int religionDetails = 0x7f0a0429;

    public static int religionHeading = 0x7f0a042a;

    public static int religionLayout = 0x7f0a042b;

    public static int remindMe = 0x7f0a042c;

    public static int resetButton = 0x7f0a042e;

    public static int resultLayout = 0x7f0a0430;

    public static int retryImageView = 0x7f0a0431;

    public static int retryImageView2 = 0x7f0a0432;

    public static int ringtoneMethod = 0x7f0a043a;

    public static int ringtoneMethodDetail = 0x7f0a043b;

    public static int ringtoneMethodGreater = 0x7f0a043c;

    public static int ringtoneName = 0x7f0a043d;

    public static int roundCounter = 0x7f0a043e;

    public static int roundLayout = 0x7f0a043f;

    public static int roundSize = 0x7f0a0440;

    public static int sampleText = 0x7f0a0444;

    public static int saveAlarmButton = 0x7f0a0445;

    public static int saveButton = 0x7f0a0446;

    public static int saveEventButton = 0x7f0a0447;

    public static int savingTv = 0x7f0a044a;

    public static int savingTvthree = 0x7f0a044b;

    public static int savingTvtwo = 0x7f0a044c;

    public static int scanButton = 0x7f0a044f;

    public static int scanImage = 0x7f0a0450;

    public static int scannerLayout = 0x7f0a0451;

    public static int scanningLine = 0x7f0a0452;

    public static int scoreLayout = 0x7f0a0453;

    public static int scoreTextView = 0x7f0a0454;

    public static int searchIcon = 0x7f0a045b;

    public static int seee = 0x7f0a0466;

    public static int selectedTimeOffsetTextView = 0x7f0a046b;

    public static int selectionHanafi = 0x7f0a046c;

    public static int selectionLayout = 0x7f0a046d;

    public static int selectionShafi = 0x7f0a046e;

    public static int selectionadjustment = 0x7f0a0470;

    public static int seperator = 0x7f0a0471;

    public static int shape = 0x7f0a0473;

    public static int shareAppTv = 0x7f0a0474;

    public static int shareArrow = 0x7f0a0475;

    public static int shareButtonLayout = 0x7f0a0476;

    public static int shareImageView = 0x7f0a0477;

    public static int shareLayout = 0x7f0a0478;

    public static int shimmer = 0x7f0a047b;

    public static int shimmerIncluded = 0x7f0a047c;

    public static int slectTv = 0x7f0a0484;

    public static int specialDayHeading = 0x7f0a048f;

    public static int startRecording = 0x7f0a049f;

    public static int startTime = 0x7f0a04a0;

    public static int statsLayout = 0x7f0a04a5;

    public static int statusLayout = 0x7f0a04a6;

    public static int statusText = 0x7f0a04a7;

    public static int straightLine = 0x7f0a04aa;

    public static int submit = 0x7f0a04ad;

    public static int surahName = 0x7f0a04b0;

    public static int surah_name_arabic = 0x7f0a04b1;

    public static int switchButton = 0x7f0a04b3;

    public static int switchButtonRemind = 0x7f0a04b4;

    public static int tabLayout = 0x7f0a04b6;

    public static int tapButton = 0x7f0a04c5;

    public static int tasbeeeh = 0x7f0a04c6;

    public static int tasbeehCounter = 0x7f0a04c7;

    public static int tasbeehRecyclerView = 0x7f0a04c8;

    public static int tealLayout = 0x7f0a04c9;

    public static int textAdjustment = 0x7f0a04cc;

    public static int textHanafi = 0x7f0a04ce;

    public static int textIngredient = 0x7f0a04cf;

    public static int textLayout = 0x7f0a04d0;

    public static int textShafi = 0x7f0a04d1;

    public static int textYear = 0x7f0a04d7;

    public static int theme1Layout = 0x7f0a04e4;

    public static int theme2Layout = 0x7f0a04e5;

    public static int theme3Layout = 0x7f0a04e6;

    public static int theme4Layout = 0x7f0a04e7;

    public static int theme5Layout = 0x7f0a04e8;

    public static int theme6Layout = 0x7f0a04e9;

    public static int theme7Layout = 0x7f0a04ea;

    public static int themeLayoutmain = 0x7f0a04eb;

    public static int tickone = 0x7f0a04ec;

    public static int tickthree = 0x7f0a04ed;

    public static int ticktwo = 0x7f0a04ee;

    public static int timeLayout = 0x7f0a04f0;

    public static int timePicker = 0x7f0a04f1;

    public static int timeText = 0x7f0a04f2;

    public static int timeTxt = 0x7f0a04f3;

    public static int timepicker = 0x7f0a04f4;

    public static int title = 0x7f0a04f5;

    public static int titleText = 0x7f0a04f7;

    public static int titleTv = 0x7f0a04f8;

    public static int titlesContainer = 0x7f0a04fa;

    public static int topLayout = 0x7f0a04fd;

    public static int totalBubble = 0x7f0a0500;

    public static int totalLayout = 0x7f0a0501;

    public static int totalRounds = 0x7f0a0502;

    public static int totalText = 0x7f0a0503;

    public static int totalVerses = 0x7f0a0504;

    public static int translation = 0x7f0a0510;

    public static int translationText = 0x7f0a0511;

    public static int transliteration = 0x7f0a0512;

    public static int transliterationText = 0x7f0a0513;

    public static int tvArabicName = 0x7f0a0515;

    public static int tvDegree = 0x7f0a0516;

    public static int tvElapsedTime = 0x7f0a0517;

    public static int tvEnglishName = 0x7f0a0518;

    public static int tvNameNumber = 0x7f0a0519;

    public static int tvRemainingTime = 0x7f0a051a;

    public static int tvRevelationTypeAndVerses = 0x7f0a051b;

    public static int tvSkip = 0x7f0a051c;

    public static int tvSurahName = 0x7f0a051d;

    public static int tvSurahNumber = 0x7f0a051e;

    public static int tvTitle = 0x7f0a051f;

    public static int tvTransliteration = 0x7f0a0520;

    public static int tv_ad = 0x7f0a0521;

    public static int tv_ad_load = 0x7f0a0522;

    public static int tvfreeversion = 0x7f0a0523;

    public static int txtCategoryName = 0x7f0a0524;

    public static int txtHeading = 0x7f0a0525;

    public static int untill = 0x7f0a0529;

    public static int upButtonLayout = 0x7f0a052b;

    public static int v = 0x7f0a052d;

    public static int vectorWrapper = 0x7f0a052e;

    public static int vectorWrapper2 = 0x7f0a052f;

    public static int vectorWrapper3 = 0x7f0a0530;

    public static int vectorWrapper4 = 0x7f0a0531;

    public static int verseNumber = 0x7f0a0532;

    public static int verseText = 0x7f0a0533;

    public static int versesDetails = 0x7f0a0534;

    public static int versesHeading = 0x7f0a0535;

    public static int versesLayout = 0x7f0a0536;

    public static int versesTextView = 0x7f0a0537;

    public static int view = 0x7f0a053c;

    public static int viewPager = 0x7f0a053d;

    public static int voiceWaveView = 0x7f0a0547;

    public static int wallpaper = 0x7f0a0548;

    public static int whitebackgroundasas = 0x7f0a054b;

    public static int wrongBubble = 0x7f0a0554;

    public static int wrongText = 0x7f0a0555;

    public static int yellowheaderlayout = 0x7f0a0558;

    public static int yesButton = 0x7f0a0559;

    private id() {}
  }

  public static final class layout {
    public static int activity_audio_quran_reciter_list = 0x7f0d001c;

    public static int activity_calorie_counter = 0x7f0d001d;

    public static int activity_calorie_detail = 0x7f0d001e;

    public static int activity_dua = 0x7f0d001f;

    public static int activity_dua_and_azkaar = 0x7f0d0020;

    public static int activity_dua_reading = 0x7f0d0021;

    public static int activity_exit = 0x7f0d0022;

    public static int activity_halal_qrscanner = 0x7f0d0023;

    public static int activity_halal_qrscanner_result = 0x7f0d0024;

    public static int activity_holy_quran = 0x7f0d0025;

    public static int activity_holy_quran_audio = 0x7f0d0026;

    public static int activity_holy_quran_info = 0x7f0d0027;

    public static int activity_holy_quran_reading = 0x7f0d0028;

    public static int activity_holy_quran_surah_selection = 0x7f0d0029;

    public static int activity_islamic_calender = 0x7f0d002a;

    public static int activity_islamic_quiz = 0x7f0d002b;

    public static int activity_islamic_quiz_result = 0x7f0d002c;

    public static int activity_language_selection = 0x7f0d002d;

    public static int activity_main = 0x7f0d002e;

    public static int activity_names_of_allah = 0x7f0d002f;

    public static int activity_on_boarding = 0x7f0d0030;

    public static int activity_planner_detail = 0x7f0d0031;

    public static int activity_prayer_configuration = 0x7f0d0032;

    public static int activity_prayer_times = 0x7f0d0033;

    public static int activity_premium = 0x7f0d0034;

    public static int activity_qibla_compass = 0x7f0d0035;

    public static int activity_ramadan_planner = 0x7f0d0036;

    public static int activity_reciter_details = 0x7f0d0037;

    public static int activity_scanner_acitivity = 0x7f0d0038;

    public static int activity_secondary_splash = 0x7f0d0039;

    public static int activity_settings = 0x7f0d003a;

    public static int activity_tasbeeh_counter = 0x7f0d003b;

    public static int activity_tasbeeh_counter_detail = 0x7f0d003c;

    public static int admob_native_banner = 0x7f0d003e;

    public static int admob_native_fullscreen = 0x7f0d003f;

    public static int admob_native_large = 0x7f0d0040;

    public static int admob_native_medium = 0x7f0d0041;

    public static int admob_native_small = 0x7f0d0042;

    public static int admob_native_small_adjusted = 0x7f0d0043;

    public static int alterads_loading = 0x7f0d0044;

    public static int asar_calculation_method = 0x7f0d0045;

    public static int azkaar_recycler_view_item = 0x7f0d0047;

    public static int banner_medium_shimer = 0x7f0d0048;

    public static int banner_shimer = 0x7f0d0049;

    public static int bottom_sheet_add_event = 0x7f0d004a;

    public static int bottom_sheet_alarm = 0x7f0d004b;

    public static int calendar_day_layout = 0x7f0d004e;

    public static int calendar_day_title_text = 0x7f0d004f;

    public static int calendar_month_header = 0x7f0d0050;

    public static int calorie_counter_ingrediant_item = 0x7f0d0051;

    public static int content_dua_reading = 0x7f0d0052;

    public static int content_holy_quran = 0x7f0d0053;

    public static int dialog_asr_method_selection = 0x7f0d0064;

    public static int dialog_asr_method_selection_new = 0x7f0d0065;

    public static int dialog_background = 0x7f0d0066;

    public static int dialog_custom_date_picker = 0x7f0d0067;

    public static int dialog_custom_time_picker = 0x7f0d0068;

    public static int dialog_custom_time_pickerr = 0x7f0d0069;

    public static int dialog_date_picker = 0x7f0d006a;

    public static int dialog_prayer_methods = 0x7f0d006b;

    public static int dialog_prayer_time_adjustment = 0x7f0d006c;

    public static int dialog_time_picker = 0x7f0d006d;

    public static int dialog_welcome_back = 0x7f0d006e;

    public static int dua_recycler_view_item = 0x7f0d0070;

    public static int exit_dialog = 0x7f0d0071;

    public static int fragment_add_event_bottom_sheet = 0x7f0d007d;

    public static int fragment_alarm_ringtone_selection = 0x7f0d007e;

    public static int fragment_asr_method_selection_dialog = 0x7f0d007f;

    public static int fragment_native = 0x7f0d0080;

    public static int fragment_on_boarding_first = 0x7f0d0081;

    public static int fragment_on_boarding_second = 0x7f0d0082;

    public static int fragment_on_boarding_third = 0x7f0d0083;

    public static int fragment_prayer_methods_dialog = 0x7f0d0084;

    public static int fragment_prayer_time_adjustment_dialog = 0x7f0d0085;

    public static int islamic_event_recycler_view_item = 0x7f0d0089;

    public static int item_audio_quran_reciter = 0x7f0d008a;

    public static int item_dua_category = 0x7f0d008b;

    public static int item_dua_reading = 0x7f0d008c;

    public static int item_juz_header = 0x7f0d008d;

    public static int item_name = 0x7f0d008e;

    public static int item_page = 0x7f0d008f;

    public static int item_prayer_adjustment = 0x7f0d0090;

    public static int item_quran_page = 0x7f0d0091;

    public static int item_recitation = 0x7f0d0092;

    public static int item_ringtone = 0x7f0d0093;

    public static int item_surah = 0x7f0d0094;

    public static int item_verse = 0x7f0d0095;

    public static int item_verse_page = 0x7f0d0096;

    public static int laanguage_ewcyclwe_view = 0x7f0d0097;

    public static int layout_carousel_recyclerview = 0x7f0d0098;

    public static int main_activity_recycler_view_item = 0x7f0d009f;

    public static int names_of_allah_recyclerview = 0x7f0d0105;

    public static int native_container = 0x7f0d0106;

    public static int notification_collapsed = 0x7f0d0109;

    public static int notification_expanded = 0x7f0d010a;

    public static int prayer_methods_layout = 0x7f0d011a;

    public static int prayer_timings_recycler_view_item = 0x7f0d011b;

    public static int premium_pop_up = 0x7f0d012c;

    public static int ramadan_planner_recycler_view_item = 0x7f0d012d;

    public static int rating_dialog = 0x7f0d012e;

    public static int shimmer_effect = 0x7f0d0133;

    public static int tasbeeh_counter_recycler_view_item = 0x7f0d0137;

    public static int view_custom_date_picker = 0x7f0d0139;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground = 0x7f0f0001;

    public static int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class navigation {
    public static int nav_graph = 0x7f100000;

    public static int nav_graph2 = 0x7f100001;

    public static int nav_graph3 = 0x7f100002;

    private navigation() {}
  }

  public static final class raw {
    public static int add_loading = 0x7f120000;

    public static int calenderanimationd = 0x7f120001;

    public static int equilertwotwo = 0x7f120004;

    public static int kabotar = 0x7f120007;

    public static int splashloader = 0x7f120008;

    private raw() {}
  }

  public static final class string {
    public static int At_the_time_of_worry = 0x7f130000;

    public static int Azaan = 0x7f130001;

    public static int Child_Protection = 0x7f130002;

    public static int EnteringMosque = 0x7f130003;

    public static int Entering_Home = 0x7f130004;

    public static int Everyday = 0x7f130005;

    public static int Forgiveness = 0x7f130006;

    public static int GoingtoToilet = 0x7f130007;

    public static int Hard_Times = 0x7f130008;

    public static int Knowledge = 0x7f130009;

    public static int LeavingHome = 0x7f13000a;

    public static int LeavingMosque = 0x7f13000b;

    public static int LookingMirror = 0x7f13000c;

    public static int NA = 0x7f13000d;

    public static int NewClothes = 0x7f13000e;

    public static int Parents = 0x7f13000f;

    public static int Patience = 0x7f130010;

    public static int Rain = 0x7f130011;

    public static int Rainfall = 0x7f130012;

    public static int Ramzan = 0x7f130013;

    public static int Rizq = 0x7f130014;

    public static int SacrificeAnimal = 0x7f130015;

    public static int Sleeping = 0x7f130016;

    public static int Sneezing = 0x7f130017;

    public static int Strengthen_Iman = 0x7f130018;

    public static int Success = 0x7f130019;

    public static int Tofindlostthings = 0x7f13001a;

    public static int Travel = 0x7f13001b;

    public static int VisitingGraves = 0x7f13001c;

    public static int VisitingSick = 0x7f13001d;

    public static int Wakingup = 0x7f13001e;

    public static int _0 = 0x7f13001f;

    public static int _1 = 0x7f130020;

    public static int _100 = 0x7f130021;

    public static int _2 = 0x7f130022;

    public static int _3 = 0x7f130023;

    public static int _4 = 0x7f130024;

    public static int _50 = 0x7f130025;

    public static int _550_00_rs = 0x7f130026;

    public static int _6_months_offers = 0x7f130027;

    public static int _99_names_of_allah = 0x7f130028;

    public static int acc_sensor = 0x7f130044;

    public static int ad = 0x7f130045;

    public static int ad_free_experiance = 0x7f130046;

    public static int ad_free_experience = 0x7f130047;

    public static int ad_loading = 0x7f130048;

    public static int add_new_event = 0x7f130049;

    public static int adhan_alarm = 0x7f13004a;

    public static int adjust_the_calender_date = 0x7f13004b;

    public static int ads_free_version = 0x7f13004c;

    public static int adsfalsk_skdfjlas_sdkafj_la_sdakfl_a_kasdf_a = 0x7f13004d;

    public static int advertisement_is_loading = 0x7f13004e;

    public static int afternoon = 0x7f13004f;

    public static int all_languages = 0x7f130050;

    public static int app_id_release = 0x7f130052;

    public static int app_name = 0x7f130053;

    public static int arabic = 0x7f130055;

    public static int are_you_sure_you_want_to_exit = 0x7f130056;

    public static int asr_time_method = 0x7f130057;

    public static int audioQuran = 0x7f130058;

    public static int azkaaaar = 0x7f130059;

    public static int azkaar = 0x7f13005a;

    public static int azkar = 0x7f13005b;

    public static int back = 0x7f13005c;

    public static int best_value = 0x7f13005d;

    public static int bismillah_translation = 0x7f13005e;

    public static int buy_premium = 0x7f130065;

    public static int calculating_time = 0x7f130066;

    public static int calculation_method = 0x7f130067;

    public static int calendar = 0x7f130068;

    public static int calorie_counter = 0x7f130070;

    public static int calorie_counterr = 0x7f130071;

    public static int carbs = 0x7f130075;

    public static int catagories = 0x7f130076;

    public static int chapters = 0x7f130077;

    public static int choose_asr_calculation_method = 0x7f13007b;

    public static int choose_calculation_method = 0x7f13007c;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130080;

    public static int completion = 0x7f130093;

    public static int configuration = 0x7f130094;

    public static int continueq = 0x7f130095;

    public static int continues = 0x7f130096;

    public static int correct = 0x7f130099;

    public static int country_name = 0x7f13009a;

    public static int current_prayer = 0x7f13009b;

    public static int date = 0x7f13009c;

    public static int dawn = 0x7f13009d;

    public static int du_a_and_adhkar = 0x7f1300a4;

    public static int dua = 0x7f1300a5;

    public static int dua_and_azkaar = 0x7f1300a6;

    public static int duas = 0x7f1300a7;

    public static int duasModuleHeading = 0x7f1300a8;

    public static int enable_camera_access_or_settings_privacy_camera = 0x7f1300ba;

    public static int end_time = 0x7f1300bb;

    public static int event_name = 0x7f1300cf;

    public static int exit_app = 0x7f1300d0;

    public static int fats = 0x7f13010c;

    public static int fetching = 0x7f13010e;

    public static int fetchingLocation = 0x7f13010f;

    public static int fetching_date = 0x7f130110;

    public static int first_fragment_label = 0x7f130111;

    public static int food = 0x7f130112;

    public static int food_name = 0x7f130113;

    public static int gcm_defaultSenderId = 0x7f130114;

    public static int get_accurate_prayer_timings_at_ndifferent_locations = 0x7f130115;

    public static int get_qibla_directions_prayer_n_timings_tasbeeh_counter_and_n_much_more = 0x7f130116;

    public static int go = 0x7f130117;

    public static int google_api_key = 0x7f130118;

    public static int google_app_id = 0x7f130119;

    public static int google_crash_reporting_api_key = 0x7f13011a;

    public static int google_storage_bucket = 0x7f13011b;

    public static int halal = 0x7f13011c;

    public static int halalIndicatorText = 0x7f13011d;

    public static int halalIndicatorTextLine = 0x7f13011e;

    public static int halalModuleHeaading = 0x7f13011f;

    public static int halal_check = 0x7f130120;

    public static int halal_food_scanner = 0x7f130121;

    public static int halal_product_finder = 0x7f130122;

    public static int haram = 0x7f130123;

    public static int heading = 0x7f130124;

    public static int hello_blank_fragment = 0x7f130125;

    public static int how_to_use = 0x7f130127;

    public static int how_would_describe_n_about_the_app = 0x7f130128;

    public static int i_felt_average = 0x7f130129;

    public static int i_felt_awesome = 0x7f13012a;

    public static int i_felt_bad = 0x7f13012b;

    public static int i_felt_good = 0x7f13012c;

    public static int i_felt_happy = 0x7f13012d;

    public static int ingredients = 0x7f130131;

    public static int ingredients_found = 0x7f130132;

    public static int islam = 0x7f130133;

    public static int islamic_calender = 0x7f130134;

    public static int islamic_month = 0x7f130135;

    public static int islamic_quiz = 0x7f130136;

    public static int islamic_quizq = 0x7f130137;

    public static int juz = 0x7f130139;

    public static int juzIndex = 0x7f13013a;

    public static int keep_your_camera_still_so_we_can_complete_the_scan = 0x7f13013b;

    public static int language = 0x7f13013c;

    public static int languagee = 0x7f13013d;

    public static int left_until = 0x7f13013e;

    public static int location_not_found = 0x7f13013f;

    public static int madni_surahs = 0x7f13018f;

    public static int mag_sensor = 0x7f130190;

    public static int main_modules = 0x7f130191;

    public static int makki_surahs = 0x7f130192;

    public static int max_performance = 0x7f1301a9;

    public static int monthly_offer = 0x7f1301ca;

    public static int more_apps = 0x7f1301cb;

    public static int nav_close = 0x7f13020f;

    public static int nav_open = 0x7f130210;

    public static int next = 0x7f130212;

    public static int next_prayer = 0x7f130213;

    public static int nextdddd = 0x7f130214;

    public static int night = 0x7f130215;

    public static int no = 0x7f130216;

    public static int no_current_prayer = 0x7f130217;

    public static int no_more_interrupted_ads = 0x7f130218;

    public static int no_upcoming_prayer = 0x7f130219;

    public static int noon = 0x7f13021a;

    public static int notFound = 0x7f13021b;

    public static int number_locator = 0x7f130221;

    public static int onboarding = 0x7f13022a;

    public static int only_30_pkr_month = 0x7f13022b;

    public static int only_40_pkr_day = 0x7f13022c;

    public static int only_79_pkr_day = 0x7f13022d;

    public static int period = 0x7f130233;

    public static int place_the_bar_ncode_in_front_nof_camera = 0x7f130234;

    public static int place_the_qr_code_or_bar_code_in_front_of_the_camera_to_start_scanning_for_halal_or_haram_food = 0x7f130235;

    public static int place_your_food_product_with_the_bar_code_at_the_center_of_your_screen = 0x7f130236;

    public static int prayerModuleHeading = 0x7f130237;

    public static int prayer_adjustment = 0x7f130238;

    public static int prayer_configuration = 0x7f130239;

    public static int prayer_timings = 0x7f13023a;

    public static int prayer_timings2 = 0x7f13023b;

    public static int previous = 0x7f13023d;

    public static int previousdssss = 0x7f13023e;

    public static int privacy_policy = 0x7f13023f;

    public static int product_code = 0x7f130240;

    public static int project_id = 0x7f130241;

    public static int protein = 0x7f130242;

    public static int qiblaCompass = 0x7f130243;

    public static int qiblaModuleHeading = 0x7f130244;

    public static int qibla_compass = 0x7f130245;

    public static int qibla_directions_anywhere_n_around_the_world = 0x7f130246;

    public static int quranInfo = 0x7f130247;

    public static int quranModuleHeading = 0x7f130248;

    public static int quran_info = 0x7f130249;

    public static int quran_text = 0x7f13024a;

    public static int r = 0x7f13024b;

    public static int ramadan_kareem = 0x7f13024c;

    public static int ramzan_planner = 0x7f13024d;

    public static int rate_now = 0x7f130250;

    public static int rate_us = 0x7f130251;

    public static int ratings = 0x7f130252;

    public static int read = 0x7f130253;

    public static int reciter = 0x7f130254;

    public static int reciters = 0x7f130255;

    public static int religion = 0x7f130256;

    public static int reminds_me = 0x7f130258;

    public static int rounds = 0x7f130259;

    public static int rs_1_100_00 = 0x7f13025a;

    public static int rs_5_600_00 = 0x7f13025b;

    public static int save_alarm = 0x7f130263;

    public static int save_event = 0x7f130264;

    public static int scan_barcode = 0x7f130265;

    public static int scan_more_products = 0x7f130266;

    public static int scan_qr_code_on_any_food_to_ncheck_halal_or_haram = 0x7f130267;

    public static int scan_results = 0x7f130268;

    public static int scan_the_barcode_to_verify_whether_the_nproduct_is_halal_or_haram = 0x7f130269;

    public static int scanning = 0x7f13026a;

    public static int second_fragment_label = 0x7f13026f;

    public static int select_language = 0x7f130270;

    public static int settings = 0x7f130272;

    public static int share_app = 0x7f130273;

    public static int sharee = 0x7f130274;

    public static int skip = 0x7f130277;

    public static int special_days = 0x7f130278;

    public static int startRecording = 0x7f130279;

    public static int start_scanning_now = 0x7f13027a;

    public static int start_time = 0x7f13027b;

    public static int stopRecording = 0x7f130280;

    public static int stop_recording = 0x7f130281;

    public static int submit = 0x7f130282;

    public static int subscription_with_auto_renewable_cancel_anytime = 0x7f130283;

    public static int sunrise = 0x7f130285;

    public static int sunset = 0x7f130286;

    public static int surahIndex = 0x7f130287;

    public static int suspicious = 0x7f130288;

    public static int tap = 0x7f13028b;

    public static int tap_to_try_again = 0x7f13028c;

    public static int tasbeeh = 0x7f13028d;

    public static int tasbeeh_counter = 0x7f13028e;

    public static int the_quran = 0x7f130290;

    public static int todo = 0x7f130291;

    public static int total_calories = 0x7f130294;

    public static int total_question = 0x7f130295;

    public static int track_any_number_and_find_its_location = 0x7f130296;

    public static int try_another_product = 0x7f130297;

    public static int type_the_note_here = 0x7f130313;

    public static int uninterrupted_usage = 0x7f130314;

    public static int verses = 0x7f130317;

    public static int waiting_for_location = 0x7f130318;

    public static int weekly_offer = 0x7f13031a;

    public static int wrong = 0x7f13031b;

    public static int yes = 0x7f13031c;

    public static int your_score = 0x7f13031d;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_MuslimCommunityApp = 0x7f140079;

    public static int BottomSheetDialogTheme = 0x7f140121;

    public static int CustomBottomSheet = 0x7f140125;

    public static int CustomBottomSheetStyle = 0x7f140126;

    public static int CustomShapeAppearance = 0x7f140127;

    public static int FullScreenDialog = 0x7f14014d;

    public static int RatingBar = 0x7f140190;

    public static int RoundedImageView = 0x7f140191;

    public static int Theme_App_Splash = 0x7f14025e;

    public static int Theme_MuslimCommunityApp = 0x7f1402ca;

    public static int TransparentBottomSheetDialog = 0x7f14033e;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160002;

    public static int file_paths = 0x7f160003;

    private xml() {}
  }
}
