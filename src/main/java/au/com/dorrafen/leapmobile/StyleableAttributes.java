/*
 * Holds constant int arrays of attribute resource ids as public static fields, with no methods of
 * its own. Two fields alias arrays from the generated R.styleable class. The rest are numbered
 * attrIdGroup arrays written out as literals, each listing its ids in ascending numeric order.
 * When an array is passed to Android's obtainStyledAttributes, the returned TypedArray holds at
 * index i the value resolved for entry i of the array. Moving, adding or dropping an entry
 * therefore changes the index of every entry after it. Many groups share ids or repeat another
 * group's contents exactly, so changing one group never changes the others.
 */
package au.com.dorrafen.leapmobile;

import au.com.dorrafen.R;

/**
 * Attribute resource id arrays for styleable resources.
 */
public final class StyleableAttributes {
    /** ViewPagerIndicator's attributes: index 0 is the page count (pages). */
    public static final int[] viewPagerIndicatorAttrs = R.styleable.ViewPagerIndicator;

    /** TitleValueListItem's attributes: 0 title, 1 title color, 2 value, 3 value color. */
    public static final int[] TitleValueListItem = R.styleable.TitleValueListItem;

    /**
     * Twenty-nine ids in ascending order, indexes 0 to 28. Index 0 is 2130968660 and index 28 is
     * 2130969923. Five of these ids also appear in attrIdGroup005, but at different positions:
     * 2130969184 is index 13 here and index 3 there.
     */
    public static final int[] attrIdGroup001 = new int[]{
            2130968660,
            2130968667,
            2130968668,
            2130968902,
            2130968903,
            2130968904,
            2130968905,
            2130968906,
            2130968907,
            2130968988,
            2130969017,
            2130969018,
            2130969055,
            2130969184,
            2130969192,
            2130969198,
            2130969199,
            2130969203,
            2130969218,
            2130969243,
            2130969375,
            2130969516,
            2130969577,
            2130969598,
            2130969599,
            2130969774,
            2130969778,
            2130969908,
            2130969923
    };

    /**
     * A one-entry array, so a TypedArray obtained with it has length 1 and only index 0, which
     * holds 16842931's value. The same id opens attrIdGroup053, attrIdGroup087 and attrIdGroup132.
     */
    public static final int[] attrIdGroup002 = new int[]{
            16842931
    };

    /**
     * One entry, 16843071, read at index 0. The same id sits at index 0 of attrIdGroup034 and at
     * index 11 of attrIdGroup048, so the index of an id is never shared across groups.
     */
    public static final int[] attrIdGroup003 = new int[]{
            16843071
    };

    /**
     * An empty array: its length is 0, so indexing it at 0 throws ArrayIndexOutOfBoundsException.
     * A TypedArray built from it has no index to read.
     */
    public static final int[] attrIdGroup004 = new int[]{
    };

    /**
     * Six ascending ids. All but 2130968817 also appear in attrIdGroup001; 2130968817 sits at
     * index 2 and pushes 2130969184 to index 3.
     */
    public static final int[] attrIdGroup005 = new int[]{
            2130968660,
            2130968667,
            2130968817,
            2130969184,
            2130969778,
            2130969923
    };

    /**
     * Two ids: index 0 reads 2130969088 and index 1 reads 2130969225.
     */
    public static final int[] attrIdGroup006 = new int[]{
            2130969088,
            2130969225
    };

    /**
     * Two ids two apart, 2130968614 at index 0 and 2130968616 at index 1. The value between them
     * is not listed, so it is never resolved through this group.
     */
    public static final int[] attrIdGroup007 = new int[]{
            2130968614,
            2130968616
    };

    /**
     * Five ids. The smaller-valued 16842755 comes first at index 0, ahead of the four larger ids,
     * matching the ascending rule. 2130968576 here is the lowest of the larger-range ids in the
     * whole class, shared only with attrIdGroup125.
     */
    public static final int[] attrIdGroup008 = new int[]{
            16842755,
            2130968576,
            2130968991,
            2130968992,
            2130969824
    };

    /**
     * One entry, 2130968631, read at index 0 of any TypedArray obtained with this group.
     */
    public static final int[] attrIdGroup009 = new int[]{
            2130968631
    };

    /**
     * Eight ids, one small-valued id at index 0 followed by seven larger ones. 2130969363 and
     * 2130969364 are consecutive, at indexes 3 and 4.
     */
    public static final int[] attrIdGroup010 = new int[]{
            16842994,
            2130968732,
            2130968735,
            2130969363,
            2130969364,
            2130969511,
            2130969682,
            2130969691
    };

    /**
     * Six small-valued ids, identical in content and order to attrIdGroup171. They are still two
     * separate array objects, so a change to one leaves the other as it is.
     */
    public static final int[] attrIdGroup011 = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    /**
     * Two ids. 16843161 at index 1 is also the first entry of attrIdGroup013 and the only entry of
     * attrIdGroup172.
     */
    public static final int[] attrIdGroup012 = new int[]{
            16842960,
            16843161
    };

    /**
     * Four ids starting with 16843161. The other three, 16843849 to 16843851, are consecutive at
     * indexes 1 to 3.
     */
    public static final int[] attrIdGroup013 = new int[]{
            16843161,
            16843849,
            16843850,
            16843851
    };

    /**
     * Nine ids: three small-valued at indexes 0 to 2, then six larger ones. 2130969352 to
     * 2130969354 form a consecutive run at indexes 5 to 7. 2130969055, at index 3, recurs in many
     * other groups.
     */
    public static final int[] attrIdGroup014 = new int[]{
            16842964,
            16843919,
            16844096,
            2130969055,
            2130969089,
            2130969352,
            2130969353,
            2130969354,
            2130969735
    };

    /**
     * Four ids in two consecutive pairs: 2130969726 and 2130969727 at indexes 0 and 1, then
     * 2130969731 and 2130969732 at indexes 2 and 3.
     */
    public static final int[] attrIdGroup015 = new int[]{
            2130969726,
            2130969727,
            2130969731,
            2130969732
    };

    /**
     * Three consecutive ids, 2130969349 to 2130969351, at indexes 0 to 2. The next value,
     * 2130969352, opens a run in attrIdGroup014 instead.
     */
    public static final int[] attrIdGroup016 = new int[]{
            2130969349,
            2130969350,
            2130969351
    };

    /**
     * Empty like attrIdGroup004, length 0. No index can be read from it or from a TypedArray
     * obtained with it.
     */
    public static final int[] attrIdGroup017 = new int[]{
    };

    /**
     * Four ids: 16843033 at index 0, then 2130969711, 2130969905 and 2130969906. The last two are
     * consecutive.
     */
    public static final int[] attrIdGroup018 = new int[]{
            16843033,
            2130969711,
            2130969905,
            2130969906
    };

    /**
     * Four ids: 16843074 at index 0, then the consecutive run 2130969899 to 2130969901 at indexes
     * 1 to 3.
     */
    public static final int[] attrIdGroup019 = new int[]{
            16843074,
            2130969899,
            2130969900,
            2130969901
    };

    /**
     * Seven small-valued ids. 16843117 to 16843120 are consecutive at indexes 1 to 4, and 16843666
     * and 16843667 close the array at indexes 5 and 6.
     */
    public static final int[] attrIdGroup020 = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    /**
     * Twenty-two ids; index 0 is the single small-valued one. Runs include 2130968647 to
     * 2130968651 at indexes 1 to 5, and 2130969030 to 2130969033 at indexes 6 to 9. The last four
     * ids, 2130969161, 2130969170, 2130969828 and 2130969877, also end attrIdGroup180.
     */
    public static final int[] attrIdGroup021 = new int[]{
            16842804,
            2130968647,
            2130968648,
            2130968649,
            2130968650,
            2130968651,
            2130969030,
            2130969031,
            2130969032,
            2130969033,
            2130969035,
            2130969036,
            2130969037,
            2130969038,
            2130969059,
            2130969125,
            2130969161,
            2130969170,
            2130969272,
            2130969356,
            2130969828,
            2130969877
    };

    /**
     * The longest group, with 127 ids. Indexes 0 and 1 are small-valued; from index 2, the run
     * 2130968577 to 2130968589 fills indexes 2 to 14. 2130968590 is skipped, so 2130968591 is
     * index 15. Ids near the top reach 2130970000 at index 126, the last entry. Because of its
     * length, a new id here moves many indexes; find its place by value, not by appending.
     */
    public static final int[] attrIdGroup022 = new int[]{
            16842839,
            16842926,
            2130968577,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968591,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968615,
            2130968619,
            2130968620,
            2130968621,
            2130968622,
            2130968645,
            2130968705,
            2130968724,
            2130968725,
            2130968726,
            2130968727,
            2130968728,
            2130968737,
            2130968738,
            2130968765,
            2130968776,
            2130968830,
            2130968831,
            2130968832,
            2130968834,
            2130968835,
            2130968836,
            2130968837,
            2130968862,
            2130968864,
            2130968886,
            2130968917,
            2130969008,
            2130969013,
            2130969014,
            2130969020,
            2130969025,
            2130969043,
            2130969044,
            2130969048,
            2130969049,
            2130969051,
            2130969198,
            2130969216,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969548,
            2130969549,
            2130969550,
            2130969576,
            2130969578,
            2130969603,
            2130969605,
            2130969606,
            2130969607,
            2130969648,
            2130969653,
            2130969655,
            2130969656,
            2130969704,
            2130969705,
            2130969790,
            2130969851,
            2130969853,
            2130969854,
            2130969855,
            2130969857,
            2130969858,
            2130969859,
            2130969860,
            2130969866,
            2130969867,
            2130969926,
            2130969927,
            2130969929,
            2130969930,
            2130969981,
            2130969991,
            2130969992,
            2130969993,
            2130969994,
            2130969995,
            2130969996,
            2130969997,
            2130969998,
            2130969999,
            2130970000
    };

    /**
     * Five ids. 2130969121 and 2130969122 are consecutive at indexes 0 and 1; 2130969723 and
     * 2130969724 close at indexes 3 and 4.
     */
    public static final int[] attrIdGroup023 = new int[]{
            2130969121,
            2130969122,
            2130969715,
            2130969723,
            2130969724
    };

    /**
     * Two ids: small-valued 16843534 at index 0, then 2130969655 at index 1, which also appears in
     * attrIdGroup022.
     */
    public static final int[] attrIdGroup024 = new int[]{
            16843534,
            2130969655
    };

    /**
     * Twenty-seven ids. 2130968671 to 2130968675 fill indexes 2 to 6. 2130968676 is absent, so
     * 2130968677 begins the next run at index 7, which reaches 2130968687 at index 17. The final
     * pair, 2130969979 and 2130969980, sits at indexes 25 and 26.
     */
    public static final int[] attrIdGroup025 = new int[]{
            2130968644,
            2130968661,
            2130968671,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968677,
            2130968678,
            2130968679,
            2130968680,
            2130968681,
            2130968682,
            2130968683,
            2130968684,
            2130968685,
            2130968686,
            2130968687,
            2130969200,
            2130969201,
            2130969271,
            2130969449,
            2130969453,
            2130969524,
            2130969526,
            2130969979,
            2130969980
    };

    /**
     * Ten ids, with 16843065 at index 0. 2130969938 sits at index 7; that id, and 2130969947
     * elsewhere, also appear in attrIdGroup163.
     */
    public static final int[] attrIdGroup026 = new int[]{
            16843065,
            2130969189,
            2130969219,
            2130969224,
            2130969463,
            2130969673,
            2130969675,
            2130969938,
            2130969941,
            2130969948
    };

    /**
     * Six consecutive ids, 2130968653 to 2130968658, at indexes 0 to 5. Index i holds 2130968653
     * plus i; for example, index 4 is 2130968657.
     */
    public static final int[] attrIdGroup027 = new int[]{
            2130968653,
            2130968654,
            2130968655,
            2130968656,
            2130968657,
            2130968658
    };

    /**
     * Seventeen ids. The consecutive run 2130969107 to 2130969113 fills indexes 3 to 9.
     * 2130969539, 2130969541 and 2130969542 at indexes 13 to 15 recur together in attrIdGroup030
     * and attrIdGroup076.
     */
    public static final int[] attrIdGroup028 = new int[]{
            2130968617,
            2130968669,
            2130969055,
            2130969107,
            2130969108,
            2130969109,
            2130969110,
            2130969111,
            2130969112,
            2130969113,
            2130969193,
            2130969458,
            2130969515,
            2130969539,
            2130969541,
            2130969542,
            2130969620
    };

    /**
     * Five ids. The pair 2130969659 and 2130969667, at indexes 3 and 4, is attrIdGroup106's whole
     * content and recurs at the tail or middle of many groups.
     */
    public static final int[] attrIdGroup029 = new int[]{
            16843072,
            2130968894,
            2130969237,
            2130969659,
            2130969667
    };

    /**
     * Twenty-four ids, three small-valued at indexes 0 to 2. 2130968694 to 2130968698 fill indexes
     * 4 to 8. 2130968699 is skipped; it is attrIdGroup155's only entry. So 2130968700 follows at
     * index 9.
     */
    public static final int[] attrIdGroup030 = new int[]{
            16843039,
            16843040,
            16843840,
            2130968669,
            2130968694,
            2130968695,
            2130968696,
            2130968697,
            2130968698,
            2130968700,
            2130968701,
            2130968702,
            2130968703,
            2130969178,
            2130969396,
            2130969397,
            2130969398,
            2130969539,
            2130969541,
            2130969542,
            2130969546,
            2130969659,
            2130969667,
            2130969672
    };

    /**
     * One entry, 2130968627, read at index 0.
     */
    public static final int[] attrIdGroup031 = new int[]{
            2130968627
    };

    /**
     * Two ids: 2130968749 at index 0 and 2130969683 at index 1.
     */
    public static final int[] attrIdGroup032 = new int[]{
            2130968749,
            2130969683
    };

    /**
     * Two ids: 2130969602 at index 0 and 2130969670 at index 1.
     */
    public static final int[] attrIdGroup033 = new int[]{
            2130969602,
            2130969670
    };

    /**
     * Thirteen ids. Its first entry, 16843071, is attrIdGroup003's only id. 2130968753 is missing
     * from the run at indexes 2 to 7 but appears in attrIdGroup101. 2130968908 to 2130968914, less
     * 2130968910 and 2130968913, close the array.
     */
    public static final int[] attrIdGroup034 = new int[]{
            16843071,
            16843072,
            2130968750,
            2130968751,
            2130968752,
            2130968754,
            2130968755,
            2130968756,
            2130968908,
            2130968909,
            2130968911,
            2130968912,
            2130968914
    };

    /**
     * One entry, 2130968758, read at index 0.
     */
    public static final int[] attrIdGroup035 = new int[]{
            2130968758
    };

    /**
     * Six ids: 16843247 to 16843249 at indexes 0 to 2, then 2130969016, 2130969784 and 2130969785.
     * Each id also appears in attrIdGroup176 and attrIdGroup177, which add four more, so the
     * shared ids fall at other indexes there.
     */
    public static final int[] attrIdGroup036 = new int[]{
            16843247,
            16843248,
            16843249,
            2130969016,
            2130969784,
            2130969785
    };

    /**
     * Four ids: 16843016 at index 0, then the consecutive run 2130968762 to 2130968764.
     */
    public static final int[] attrIdGroup037 = new int[]{
            16843016,
            2130968762,
            2130968763,
            2130968764
    };

    /**
     * Forty-two ids, seven small-valued at indexes 0 to 6. The larger run 2130968810 to 2130968816
     * sits at indexes 25 to 31. 2130969659 and 2130969667 appear at indexes 37 and 38, not at the
     * end as in several other groups.
     */
    public static final int[] attrIdGroup038 = new int[]{
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968768,
            2130968769,
            2130968773,
            2130968774,
            2130968777,
            2130968778,
            2130968779,
            2130968781,
            2130968782,
            2130968783,
            2130968784,
            2130968785,
            2130968786,
            2130968787,
            2130968792,
            2130968793,
            2130968794,
            2130968796,
            2130968810,
            2130968811,
            2130968812,
            2130968813,
            2130968814,
            2130968815,
            2130968816,
            2130969073,
            2130969190,
            2130969204,
            2130969210,
            2130969623,
            2130969659,
            2130969667,
            2130969678,
            2130969868,
            2130969878
    };

    /**
     * Seven ids. 2130968788 to 2130968790 are consecutive at indexes 1 to 3. 2130969657 and
     * 2130969694 are also the last two entries of attrIdGroup098.
     */
    public static final int[] attrIdGroup039 = new int[]{
            2130968767,
            2130968788,
            2130968789,
            2130968790,
            2130969657,
            2130969692,
            2130969694
    };

    /**
     * Four consecutive ids, 2130968800 to 2130968803, at indexes 0 to 3.
     */
    public static final int[] attrIdGroup040 = new int[]{
            2130968800,
            2130968801,
            2130968802,
            2130968803
    };

    /**
     * Three ids. 2130969221 is skipped between index 0 and index 1; it appears in attrIdGroup088
     * instead.
     */
    public static final int[] attrIdGroup041 = new int[]{
            2130969220,
            2130969222,
            2130969223
    };

    /**
     * Two ids: 2130968806 at index 0 and 2130968809 at index 1.
     */
    public static final int[] attrIdGroup042 = new int[]{
            2130968806,
            2130968809
    };

    /**
     * Three ids. 2130969427 at index 1 is attrIdGroup145's only entry.
     */
    public static final int[] attrIdGroup043 = new int[]{
            2130968807,
            2130969427,
            2130969658
    };

    /**
     * Twenty-four ids. 2130969091 to 2130969098 fill indexes 4 to 11, and 2130969908 at index 18
     * recurs in attrIdGroup001, attrIdGroup138 and attrIdGroup185.
     */
    public static final int[] attrIdGroup044 = new int[]{
            2130968821,
            2130968822,
            2130968823,
            2130968915,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969095,
            2130969096,
            2130969097,
            2130969098,
            2130969106,
            2130969172,
            2130969452,
            2130969642,
            2130969644,
            2130969736,
            2130969908,
            2130969910,
            2130969911,
            2130969918,
            2130969922,
            2130969925
    };

    /**
     * Two consecutive ids, 2130969286 at index 0 and 2130969287 at index 1.
     */
    public static final int[] attrIdGroup045 = new int[]{
            2130969286,
            2130969287
    };

    /**
     * Five ids, three small-valued at indexes 0 to 2. 16843173 at index 0 also leads
     * attrIdGroup072 and sits in attrIdGroup129.
     */
    public static final int[] attrIdGroup046 = new int[]{
            16843173,
            16843551,
            16844359,
            2130968628,
            2130969267
    };

    /**
     * Four ids, all also present in attrIdGroup102. Here 2130968740 is index 2, while in
     * attrIdGroup102 it is index 5 because of the extra ids there.
     */
    public static final int[] attrIdGroup047 = new int[]{
            16843015,
            2130968729,
            2130968740,
            2130968741
    };

    /**
     * One hundred nine ids. It matches attrIdGroup051 except that it lacks 16843189, 16843190 and
     * 2130969006, and ends with 2130969982 at index 108. The long run from 2130969291 to
     * 2130969341 skips 2130969333, which appears in attrIdGroup053. Keep the two groups' shared
     * part in step only if code reads both by the same index, since their offsets already differ
     * after index 12.
     */
    public static final int[] attrIdGroup048 = new int[]{
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968635,
            2130968689,
            2130968690,
            2130968691,
            2130968760,
            2130968898,
            2130969029,
            2130969141,
            2130969142,
            2130969143,
            2130969144,
            2130969145,
            2130969146,
            2130969147,
            2130969148,
            2130969149,
            2130969150,
            2130969151,
            2130969152,
            2130969153,
            2130969155,
            2130969156,
            2130969157,
            2130969158,
            2130969159,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969313,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969319,
            2130969320,
            2130969321,
            2130969322,
            2130969323,
            2130969324,
            2130969325,
            2130969326,
            2130969327,
            2130969328,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969505,
            2130969506,
            2130969556,
            2130969564,
            2130969952,
            2130969954,
            2130969982
    };

    /**
     * Ninety ids, sharing the long 2130969141 and 2130969291 to 2130969341 runs with
     * attrIdGroup048. 2130969280 at index 38 and 2130969345 at index 89 are its own additions.
     * 2130969345 is the last entry.
     */
    public static final int[] attrIdGroup049 = new int[]{
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843840,
            2130968689,
            2130968690,
            2130968691,
            2130968760,
            2130968895,
            2130968898,
            2130969141,
            2130969142,
            2130969143,
            2130969144,
            2130969145,
            2130969146,
            2130969147,
            2130969148,
            2130969149,
            2130969150,
            2130969151,
            2130969152,
            2130969153,
            2130969155,
            2130969156,
            2130969157,
            2130969158,
            2130969159,
            2130969280,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969313,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969319,
            2130969320,
            2130969321,
            2130969322,
            2130969323,
            2130969324,
            2130969325,
            2130969326,
            2130969327,
            2130969328,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969345
    };

    /**
     * Two ids: 2130968900 at index 0 and 2130969569 at index 1.
     */
    public static final int[] attrIdGroup050 = new int[]{
            2130968900,
            2130969569
    };

    /**
     * One hundred eleven ids. Compared with attrIdGroup048 it inserts 16843189 and 16843190 at
     * indexes 13 and 14, and 2130969006 at index 35. It ends at 2130969954, index 110. From index
     * 13 on, every shared id sits two or three places later than in attrIdGroup048.
     */
    public static final int[] attrIdGroup051 = new int[]{
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968635,
            2130968689,
            2130968690,
            2130968691,
            2130968760,
            2130968898,
            2130969006,
            2130969029,
            2130969141,
            2130969142,
            2130969143,
            2130969144,
            2130969145,
            2130969146,
            2130969147,
            2130969148,
            2130969149,
            2130969150,
            2130969151,
            2130969152,
            2130969153,
            2130969155,
            2130969156,
            2130969157,
            2130969158,
            2130969159,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969313,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969319,
            2130969320,
            2130969321,
            2130969322,
            2130969323,
            2130969324,
            2130969325,
            2130969326,
            2130969327,
            2130969328,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969505,
            2130969506,
            2130969556,
            2130969564,
            2130969952,
            2130969954
    };

    /**
     * Two ids: 2130969266 at index 0 and 2130969734 at index 1.
     */
    public static final int[] attrIdGroup052 = new int[]{
            2130969266,
            2130969734
    };

    /**
     * Seven ids. 2130969333 at index 4 is the value skipped by the long runs of attrIdGroup048,
     * attrIdGroup049 and attrIdGroup051. 2130969343 and 2130969344 follow it.
     */
    public static final int[] attrIdGroup053 = new int[]{
            16842931,
            2130969283,
            2130969284,
            2130969285,
            2130969333,
            2130969343,
            2130969344
    };

    /**
     * Forty ids. 2130968926 sits at index 0. The consecutive run 2130968938 to 2130968976 fills
     * indexes 1 to 39, so for i from 1 upward, index i holds 2130968937 plus i; for example, index
     * 10 is 2130968947.
     */
    public static final int[] attrIdGroup054 = new int[]{
            2130968926,
            2130968938,
            2130968939,
            2130968940,
            2130968941,
            2130968942,
            2130968943,
            2130968944,
            2130968945,
            2130968946,
            2130968947,
            2130968948,
            2130968949,
            2130968950,
            2130968951,
            2130968952,
            2130968953,
            2130968954,
            2130968955,
            2130968956,
            2130968957,
            2130968958,
            2130968959,
            2130968960,
            2130968961,
            2130968962,
            2130968963,
            2130968964,
            2130968965,
            2130968966,
            2130968967,
            2130968968,
            2130968969,
            2130968970,
            2130968971,
            2130968972,
            2130968973,
            2130968974,
            2130968975,
            2130968976
    };

    /**
     * Nine ids. 2130968982 to 2130968987 fill indexes 1 to 6. 2130968988 is skipped (it is in
     * attrIdGroup001), so 2130968989 is index 7.
     */
    public static final int[] attrIdGroup055 = new int[]{
            2130968643,
            2130968982,
            2130968983,
            2130968984,
            2130968985,
            2130968986,
            2130968987,
            2130968989,
            2130968990
    };

    /**
     * Twelve ids. Six consecutive small-valued ids, 16843250 to 16843255, take indexes 0 to 5. The
     * larger ids follow, with 2130969009 to 2130969011 at indexes 6 to 8.
     */
    public static final int[] attrIdGroup056 = new int[]{
            16843250,
            16843251,
            16843252,
            16843253,
            16843254,
            16843255,
            2130969009,
            2130969010,
            2130969011,
            2130969015,
            2130969519,
            2130969579
    };

    /**
     * Eight ids, all larger-valued, from 2130968641 at index 0 to 2130969880 at index 7.
     */
    public static final int[] attrIdGroup057 = new int[]{
            2130968641,
            2130968642,
            2130968688,
            2130968829,
            2130969034,
            2130969177,
            2130969703,
            2130969880
    };

    /**
     * One entry, 2130969055. The same id appears in many groups, always at the index its value
     * gives within that group's order.
     */
    public static final int[] attrIdGroup058 = new int[]{
            2130969055
    };

    /**
     * One entry, 2130969974, which is also the last entry of attrIdGroup090.
     */
    public static final int[] attrIdGroup059 = new int[]{
            2130969974
    };

    /**
     * Four ids: 16842948 at index 0, then the consecutive run 2130969052 to 2130969054.
     */
    public static final int[] attrIdGroup060 = new int[]{
            16842948,
            2130969052,
            2130969053,
            2130969054
    };

    /**
     * Seven ids. 2130969099 and 2130969100 are consecutive at indexes 2 and 3. 2130969678 also
     * appears in attrIdGroup038 and attrIdGroup063.
     */
    public static final int[] attrIdGroup061 = new int[]{
            2130968820,
            2130969055,
            2130969099,
            2130969100,
            2130969190,
            2130969678,
            2130969684
    };

    /**
     * Two consecutive ids, 2130968692 and 2130968693. The first is attrIdGroup064's only entry.
     */
    public static final int[] attrIdGroup062 = new int[]{
            2130968692,
            2130968693
    };

    /**
     * Seventeen ids, with 16842766 at index 0. 2130969659, 2130969667 and 2130969678 sit at
     * indexes 13 to 15, and 2130969970 ends the array at index 16.
     */
    public static final int[] attrIdGroup063 = new int[]{
            16842766,
            2130968669,
            2130968670,
            2130968704,
            2130969055,
            2130969073,
            2130969114,
            2130969115,
            2130969190,
            2130969202,
            2130969451,
            2130969594,
            2130969623,
            2130969659,
            2130969667,
            2130969678,
            2130969970
    };

    /**
     * One entry, 2130968692, also at index 0 of attrIdGroup062.
     */
    public static final int[] attrIdGroup064 = new int[]{
            2130968692
    };

    /**
     * Two ids: 2130969254 at index 0 and 2130969357 at index 1.
     */
    public static final int[] attrIdGroup065 = new int[]{
            2130969254,
            2130969357
    };

    /**
     * Seven consecutive ids, 2130969162 to 2130969168. Index i holds 2130969162 plus i; for
     * example, index 6 is 2130969168.
     */
    public static final int[] attrIdGroup066 = new int[]{
            2130969162,
            2130969163,
            2130969164,
            2130969165,
            2130969166,
            2130969167,
            2130969168
    };

    /**
     * Ten ids: five small-valued at indexes 0 to 4, then 2130969160 and 2130969169 to 2130969171
     * at indexes 5 to 8, then 2130969959.
     */
    public static final int[] attrIdGroup067 = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969160,
            2130969169,
            2130969170,
            2130969171,
            2130969959
    };

    /**
     * Three ids: 16843017 and 16843264, then 2130969174 at index 2.
     */
    public static final int[] attrIdGroup068 = new int[]{
            16843017,
            16843264,
            2130969174
    };

    /**
     * Three small-valued ids. It adds 16842960 at index 1 to the pair in attrIdGroup070, so
     * 16842961 moves from index 1 there to index 2 here.
     */
    public static final int[] attrIdGroup069 = new int[]{
            16842755,
            16842960,
            16842961
    };

    /**
     * Two ids, 16842755 at index 0 and 16842961 at index 1.
     */
    public static final int[] attrIdGroup070 = new int[]{
            16842755,
            16842961
    };

    /**
     * Twelve small-valued ids. 16843169 to 16843172 fill indexes 2 to 5, and 16844048 to 16844051
     * close the array at indexes 8 to 11.
     */
    public static final int[] attrIdGroup071 = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    /**
     * Two ids: 16843173 at index 0 and 16844052 at index 1.
     */
    public static final int[] attrIdGroup072 = new int[]{
            16843173,
            16844052
    };

    /**
     * Seven ids. 2130968891 and 2130968892 are consecutive at indexes 1 and 2, as are 2130969627
     * and 2130969628 at indexes 4 and 5.
     */
    public static final int[] attrIdGroup073 = new int[]{
            2130968623,
            2130968891,
            2130968892,
            2130969535,
            2130969627,
            2130969628,
            2130969971
    };

    /**
     * Fourteen ids. 16842996 to 16843002 fill indexes 0 to 6, then 2130969288 to 2130969290.
     * 2130969346 to 2130969348 close the array at indexes 11 to 13.
     */
    public static final int[] attrIdGroup074 = new int[]{
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            2130969288,
            2130969289,
            2130969290,
            2130969342,
            2130969346,
            2130969347,
            2130969348
    };

    /**
     * Nine ids, from 2130968630 at index 0 to 2130969984 at index 8. 2130969624 and 2130969625 are
     * consecutive at indexes 5 and 6.
     */
    public static final int[] attrIdGroup075 = new int[]{
            2130968630,
            2130968723,
            2130968916,
            2130968977,
            2130969537,
            2130969624,
            2130969625,
            2130969636,
            2130969984
    };

    /**
     * Eight ids. 2130969396 to 2130969398 at indexes 0 to 2 also appear in attrIdGroup030.
     * 2130969544 at index 6 sits between 2130969542 and 2130969546.
     */
    public static final int[] attrIdGroup076 = new int[]{
            2130969396,
            2130969397,
            2130969398,
            2130969539,
            2130969541,
            2130969542,
            2130969544,
            2130969546
    };

    /**
     * Eighteen ids. 16843551 to 16843560 fill indexes 0 to 9, followed by 16843770 and 16843840.
     * Six larger ids follow, ending with 2130969954 at index 17.
     */
    public static final int[] attrIdGroup077 = new int[]{
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968981,
            2130969176,
            2130969505,
            2130969507,
            2130969952,
            2130969954
    };

    /**
     * Twenty ids. It drops 16843552 and 16843553 from attrIdGroup077's opening run, keeps the next
     * fourteen shared ids, and ends with 2130969986 to 2130969989 at indexes 16 to 19.
     */
    public static final int[] attrIdGroup078 = new int[]{
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968981,
            2130969176,
            2130969505,
            2130969507,
            2130969952,
            2130969954,
            2130969986,
            2130969987,
            2130969988,
            2130969989
    };

    /**
     * Empty, length 0, the same as attrIdGroup004.
     */
    public static final int[] attrIdGroup079 = new int[]{
    };

    /**
     * Empty, length 0; no index can be read from it.
     */
    public static final int[] attrIdGroup080 = new int[]{
    };

    /**
     * Empty, length 0, like the two groups before it.
     */
    public static final int[] attrIdGroup081 = new int[]{
    };

    /**
     * Twelve ids. 2130969558 to 2130969561 are consecutive at indexes 6 to 9, and 2130969952 ends
     * the array at index 11.
     */
    public static final int[] attrIdGroup082 = new int[]{
            2130968981,
            2130969029,
            2130969176,
            2130969264,
            2130969507,
            2130969556,
            2130969558,
            2130969559,
            2130969560,
            2130969561,
            2130969695,
            2130969952
    };

    /**
     * Twenty ids. The first sixteen entries match attrIdGroup078's first sixteen, index for index.
     * The last four run 2130969985 to 2130969988, one lower than attrIdGroup078's final four.
     */
    public static final int[] attrIdGroup083 = new int[]{
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968981,
            2130969176,
            2130969505,
            2130969507,
            2130969952,
            2130969954,
            2130969985,
            2130969986,
            2130969987,
            2130969988
    };

    /**
     * Ten ids. 2130969507 to 2130969509 are consecutive at indexes 1 to 3, and 2130969956 to
     * 2130969958 at indexes 7 to 9.
     */
    public static final int[] attrIdGroup084 = new int[]{
            2130969176,
            2130969507,
            2130969508,
            2130969509,
            2130969527,
            2130969529,
            2130969530,
            2130969956,
            2130969957,
            2130969958
    };

    /**
     * Sixty-seven ids. It shares attrIdGroup048's long run, but here 2130969322 is missing as well
     * as 2130969333: 2130969321 at index 44 is followed by 2130969323 at index 45. It ends with
     * 2130969450, 2130969455, 2130969462 and 2130969466.
     */
    public static final int[] attrIdGroup085 = new int[]{
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968689,
            2130968690,
            2130968691,
            2130968760,
            2130968898,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969313,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969319,
            2130969320,
            2130969321,
            2130969323,
            2130969324,
            2130969325,
            2130969326,
            2130969327,
            2130969328,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969450,
            2130969455,
            2130969462,
            2130969466
    };

    /**
     * Nine ids, five small-valued at indexes 0 to 4. 16843046 to 16843048 are consecutive at
     * indexes 2 to 4.
     */
    public static final int[] attrIdGroup086 = new int[]{
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130969018,
            2130969023,
            2130969456,
            2130969676
    };

    /**
     * Four small-valued ids. 16842996 and 16842997 at indexes 1 and 2 are consecutive.
     */
    public static final int[] attrIdGroup087 = new int[]{
            16842931,
            16842996,
            16842997,
            16843137
    };

    /**
     * Three ids. 2130969947 at index 2 is also the last entry of attrIdGroup163.
     */
    public static final int[] attrIdGroup088 = new int[]{
            2130969217,
            2130969221,
            2130969947
    };

    /**
     * Two consecutive small-valued ids, 16843436 at index 0 and 16843437 at index 1.
     */
    public static final int[] attrIdGroup089 = new int[]{
            16843436,
            16843437
    };

    /**
     * Five ids. The first four equal attrIdGroup122 index for index, and 2130969974 is added at
     * index 4.
     */
    public static final int[] attrIdGroup090 = new int[]{
            16842930,
            16843256,
            2130969075,
            2130969076,
            2130969974
    };

    /**
     * Three ids: 2130968797 at index 0, then the consecutive pair 2130969214 and 2130969215.
     */
    public static final int[] attrIdGroup091 = new int[]{
            2130968797,
            2130969214,
            2130969215
    };

    /**
     * Fourteen consecutive ids, 2130969379 to 2130969392. Index i holds 2130969379 plus i; for
     * example, index 13 is 2130969392.
     */
    public static final int[] attrIdGroup092 = new int[]{
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969386,
            2130969387,
            2130969388,
            2130969389,
            2130969390,
            2130969391,
            2130969392
    };

    /**
     * Twenty-six ids. 2130968742 to 2130968748 fill indexes 2 to 8, and 2130969274 to 2130969277
     * indexes 9 to 12. 2130969960 to 2130969967 take indexes 17 to 24, and 2130970004 is the last
     * entry, index 25.
     */
    public static final int[] attrIdGroup093 = new int[]{
            2130968632,
            2130968661,
            2130968742,
            2130968743,
            2130968744,
            2130968745,
            2130968746,
            2130968747,
            2130968748,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969374,
            2130969393,
            2130969394,
            2130969960,
            2130969961,
            2130969962,
            2130969963,
            2130969964,
            2130969965,
            2130969966,
            2130969967,
            2130969975,
            2130970004
    };

    /**
     * Five ids. 2130968662 to 2130968665 are consecutive at indexes 0 to 3, then 2130968669.
     */
    public static final int[] attrIdGroup094 = new int[]{
            2130968662,
            2130968663,
            2130968664,
            2130968665,
            2130968669
    };

    /**
     * Six consecutive ids, 2130969399 to 2130969404. Index i holds 2130969399 plus i.
     */
    public static final int[] attrIdGroup095 = new int[]{
            2130969399,
            2130969400,
            2130969401,
            2130969402,
            2130969403,
            2130969404
    };

    /**
     * Seven ids, two small-valued at indexes 0 and 1. The run 2130969687 to 2130969690 closes the
     * array at indexes 3 to 6.
     */
    public static final int[] attrIdGroup096 = new int[]{
            16843296,
            16843916,
            2130969042,
            2130969687,
            2130969688,
            2130969689,
            2130969690
    };

    /**
     * Twenty-two ids, six small-valued at indexes 0 to 5. 2130969659 and 2130969667 sit at indexes
     * 17 and 18. 2130969766 and 2130969767 follow at indexes 19 and 20, and 2130969924 is the
     * last.
     */
    public static final int[] attrIdGroup097 = new int[]{
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968669,
            2130968670,
            2130968925,
            2130969055,
            2130969203,
            2130969205,
            2130969207,
            2130969208,
            2130969211,
            2130969212,
            2130969623,
            2130969659,
            2130969667,
            2130969766,
            2130969767,
            2130969924
    };

    /**
     * Four ids: 16842766 at index 0, then 2130968766, 2130969657 and 2130969694.
     */
    public static final int[] attrIdGroup098 = new int[]{
            16842766,
            2130968766,
            2130969657,
            2130969694
    };

    /**
     * Eleven ids. 2130968993 to 2130968996 fill indexes 2 to 5, and 2130970001 to 2130970003 close
     * the array at indexes 8 to 10.
     */
    public static final int[] attrIdGroup099 = new int[]{
            16843277,
            2130968669,
            2130968993,
            2130968994,
            2130968995,
            2130968996,
            2130969522,
            2130969604,
            2130970001,
            2130970002,
            2130970003
    };

    /**
     * Ten ids. 16843191 to 16843194 take indexes 0 to 3, the same four that sit at indexes 1 to 4
     * of attrIdGroup097.
     */
    public static final int[] attrIdGroup100 = new int[]{
            16843191,
            16843192,
            16843193,
            16843194,
            2130969235,
            2130969247,
            2130969248,
            2130969255,
            2130969256,
            2130969261
    };

    /**
     * Thirteen ids. 2130968770 to 2130968773 are consecutive at indexes 3 to 6. 2130969766 and
     * 2130969767 close the array at indexes 11 and 12.
     */
    public static final int[] attrIdGroup101 = new int[]{
            16843237,
            2130968753,
            2130968768,
            2130968770,
            2130968771,
            2130968772,
            2130968773,
            2130969623,
            2130969659,
            2130969667,
            2130969728,
            2130969766,
            2130969767
    };

    /**
     * Eleven ids, containing all four of attrIdGroup047 and both of attrIdGroup105. 2130969973 is
     * the last entry, index 10.
     */
    public static final int[] attrIdGroup102 = new int[]{
            16843015,
            2130968729,
            2130968731,
            2130968733,
            2130968734,
            2130968740,
            2130968759,
            2130968775,
            2130969077,
            2130969084,
            2130969973
    };

    /**
     * Two consecutive ids, 2130969729 at index 0 and 2130969730 at index 1.
     */
    public static final int[] attrIdGroup103 = new int[]{
            2130969729,
            2130969730
    };

    /**
     * Five ids. 2130969021 and 2130969022 at indexes 1 and 2 also appear together in
     * attrIdGroup132.
     */
    public static final int[] attrIdGroup104 = new int[]{
            2130969019,
            2130969021,
            2130969022,
            2130969024,
            2130969273
    };

    /**
     * Two ids, 2130968740 and 2130969973. 2130969973 alone forms attrIdGroup175.
     */
    public static final int[] attrIdGroup105 = new int[]{
            2130968740,
            2130969973
    };

    /**
     * Two ids, 2130969659 at index 0 and 2130969667 at index 1. The same pair appears, in this
     * order, in many larger groups.
     */
    public static final int[] attrIdGroup106 = new int[]{
            2130969659,
            2130969667
    };

    /**
     * Seven ids: the run 2130969884 to 2130969887 at indexes 0 to 3, then the run 2130969942 to
     * 2130969944 at indexes 4 to 6.
     */
    public static final int[] attrIdGroup107 = new int[]{
            2130969884,
            2130969885,
            2130969886,
            2130969887,
            2130969942,
            2130969943,
            2130969944
    };

    /**
     * Three ids. It differs from attrIdGroup109 only at index 0, where it holds 16843958 instead
     * of 16842804.
     */
    public static final int[] attrIdGroup108 = new int[]{
            16843958,
            16844159,
            2130969356
    };

    /**
     * Three ids: 16842804, 16844159 and 2130969356, read at indexes 0 to 2.
     */
    public static final int[] attrIdGroup109 = new int[]{
            16842804,
            16844159,
            2130969356
    };

    /**
     * Three ids: 2130968669, 2130968808 and 2130969265, at indexes 0 to 2.
     */
    public static final int[] attrIdGroup110 = new int[]{
            2130968669,
            2130968808,
            2130969265
    };

    /**
     * Five ids, from 2130969376 at index 0 to 2130969909 at index 4.
     */
    public static final int[] attrIdGroup111 = new int[]{
            2130969376,
            2130969378,
            2130969515,
            2130969775,
            2130969909
    };

    /**
     * One entry, 2130968925, also present in attrIdGroup097.
     */
    public static final int[] attrIdGroup112 = new int[]{
            2130968925
    };

    /**
     * Six small-valued ids. 16843230 to 16843232 are consecutive at indexes 3 to 5.
     */
    public static final int[] attrIdGroup113 = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    /**
     * Twenty-three ids, thirteen small-valued at indexes 0 to 12. It has 16843230 and 16843231 but
     * not 16843232, then 16843233 to 16843237 at indexes 7 to 11. Larger ids follow from
     * 2130968590 at index 13.
     */
    public static final int[] attrIdGroup114 = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968590,
            2130968610,
            2130968612,
            2130968629,
            2130968901,
            2130969211,
            2130969212,
            2130969525,
            2130969674,
            2130969932
    };

    /**
     * Nine ids. 16843052 to 16843057 are consecutive at indexes 1 to 6, then 2130969593 and
     * 2130969768.
     */
    public static final int[] attrIdGroup115 = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969593,
            2130969768
    };

    /**
     * Six consecutive ids, 2130969467 to 2130969472. Index i holds 2130969467 plus i.
     */
    public static final int[] attrIdGroup116 = new int[]{
            2130969467,
            2130969468,
            2130969469,
            2130969470,
            2130969471,
            2130969472
    };

    /**
     * Six ids, from 2130968635 at index 0 to 2130969952 at index 5.
     */
    public static final int[] attrIdGroup117 = new int[]{
            2130968635,
            2130969029,
            2130969504,
            2130969506,
            2130969556,
            2130969952
    };

    /**
     * Two ids: 2130969528 at index 0 and 2130969531 at index 1.
     */
    public static final int[] attrIdGroup118 = new int[]{
            2130969528,
            2130969531
    };

    /**
     * Six ids. 2130969280 at index 2 also appears in attrIdGroup049.
     */
    public static final int[] attrIdGroup119 = new int[]{
            2130968638,
            2130968978,
            2130969280,
            2130969473,
            2130969505,
            2130969679
    };

    /**
     * Two ids: 2130968997 at index 0 and 2130969281 at index 1.
     */
    public static final int[] attrIdGroup120 = new int[]{
            2130968997,
            2130969281
    };

    /**
     * Three consecutive ids, 2130969825 to 2130969827, at indexes 0 to 2.
     */
    public static final int[] attrIdGroup121 = new int[]{
            2130969825,
            2130969826,
            2130969827
    };

    /**
     * Four ids. attrIdGroup090 repeats them at the same indexes and adds a fifth.
     */
    public static final int[] attrIdGroup122 = new int[]{
            16842930,
            16843256,
            2130969075,
            2130969076
    };

    /**
     * Eleven ids, with 16842960 at index 0. 2130969570 to 2130969574 are consecutive at indexes 5
     * to 9, and 2130969621 closes the array.
     */
    public static final int[] attrIdGroup123 = new int[]{
            16842960,
            2130969007,
            2130969074,
            2130969087,
            2130969278,
            2130969570,
            2130969571,
            2130969572,
            2130969573,
            2130969574,
            2130969621
    };

    /**
     * Four ids, two small-valued at indexes 0 and 1, then 2130968640 and 2130969523.
     */
    public static final int[] attrIdGroup124 = new int[]{
            16842755,
            16843245,
            2130968640,
            2130969523
    };

    /**
     * Four ids, 16844014 at index 0. 2130968576 at index 1 also appears at index 1 of
     * attrIdGroup008.
     */
    public static final int[] attrIdGroup125 = new int[]{
            16844014,
            2130968576,
            2130969460,
            2130969969
    };

    /**
     * One entry, 2130969714, read at index 0.
     */
    public static final int[] attrIdGroup126 = new int[]{
            2130969714
    };

    /**
     * One entry, 2130969512, read at index 0.
     */
    public static final int[] attrIdGroup127 = new int[]{
            2130969512
    };

    /**
     * One entry, 2130969180, read at index 0.
     */
    public static final int[] attrIdGroup128 = new int[]{
            2130969180
    };

    /**
     * Five ids, three small-valued at indexes 0 to 2. Here 2130969659 at index 4 appears without
     * its usual partner 2130969667.
     */
    public static final int[] attrIdGroup129 = new int[]{
            16843093,
            16843097,
            16843173,
            2130969395,
            2130969659
    };

    /**
     * Sixteen ids. 2130969233 and 2130969234 fill indexes 3 and 4, 2130969244 to 2130969246
     * indexes 8 to 10, and 2130969258 to 2130969261 indexes 11 to 14.
     */
    public static final int[] attrIdGroup130 = new int[]{
            2130968613,
            2130968669,
            2130969055,
            2130969233,
            2130969234,
            2130969239,
            2130969240,
            2130969244,
            2130969245,
            2130969246,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969270,
            2130969457
    };

    /**
     * Eight ids. It shares 2130969539, 2130969544 and 2130969546 at indexes 3 to 5 with
     * attrIdGroup076, where they sit at other indexes.
     */
    public static final int[] attrIdGroup131 = new int[]{
            2130969183,
            2130969242,
            2130969459,
            2130969539,
            2130969544,
            2130969546,
            2130969659,
            2130969667
    };

    /**
     * Thirty-six ids, four small-valued at indexes 0 to 3. 2130969246 to 2130969253 fill indexes
     * 16 to 23, and 2130969769 to 2130969772 indexes 31 to 34. 2130969933 is the last entry, index
     * 35.
     */
    public static final int[] attrIdGroup132 = new int[]{
            16842931,
            16842964,
            16842973,
            16843039,
            2130968707,
            2130969021,
            2130969022,
            2130969040,
            2130969055,
            2130969183,
            2130969234,
            2130969236,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969257,
            2130969259,
            2130969261,
            2130969262,
            2130969457,
            2130969659,
            2130969667,
            2130969769,
            2130969770,
            2130969771,
            2130969772,
            2130969933
    };

    /**
     * Three ids: 16842753, 16842960 and 2130969626.
     */
    public static final int[] attrIdGroup133 = new int[]{
            16842753,
            16842960,
            2130969626
    };

    /**
     * Two ids: 2130968805 at index 0 and 2130969823 at index 1.
     */
    public static final int[] attrIdGroup134 = new int[]{
            2130968805,
            2130969823
    };

    /**
     * Twelve ids. 2130969026 to 2130969028 are consecutive at indexes 0 to 2, and 2130969934 to
     * 2130969936 close the array at indexes 9 to 11.
     */
    public static final int[] attrIdGroup135 = new int[]{
            2130969026,
            2130969027,
            2130969028,
            2130969355,
            2130969446,
            2130969454,
            2130969510,
            2130969520,
            2130969532,
            2130969934,
            2130969935,
            2130969936
    };

    /**
     * Three ids: 16843126 and 16843465, then 2130969536 at index 2.
     */
    public static final int[] attrIdGroup136 = new int[]{
            16843126,
            16843465,
            2130969536
    };

    /**
     * One entry, 2130969725, read at index 0.
     */
    public static final int[] attrIdGroup137 = new int[]{
            2130969725
    };

    /**
     * Thirty-six ids, sixteen small-valued at indexes 0 to 15. 16843240 to 16843246 fill indexes 6
     * to 12. The larger ids start with 2130968624 at index 16 and end with 2130969990 at index 35.
     */
    public static final int[] attrIdGroup138 = new int[]{
            16842754,
            16842765,
            16842766,
            16842994,
            16843233,
            16843238,
            16843240,
            16843241,
            16843242,
            16843243,
            16843244,
            16843245,
            16843246,
            16843491,
            16844124,
            16844129,
            2130968624,
            2130968626,
            2130969002,
            2130969005,
            2130969060,
            2130969062,
            2130969175,
            2130969203,
            2130969209,
            2130969232,
            2130969263,
            2130969279,
            2130969533,
            2130969563,
            2130969654,
            2130969671,
            2130969693,
            2130969783,
            2130969908,
            2130969990
    };

    /**
     * Four ids, identical in content and order to attrIdGroup140 but a separate array object.
     */
    public static final int[] attrIdGroup139 = new int[]{
            16842994,
            16843049,
            16843050,
            2130968625
    };

    /**
     * Four ids, the same values at the same indexes as attrIdGroup139: 16842994, 16843049,
     * 16843050, 2130968625.
     */
    public static final int[] attrIdGroup140 = new int[]{
            16842994,
            16843049,
            16843050,
            2130968625
    };

    /**
     * Three ids: 16843239 at index 0, then 2130969226 and 2130969534.
     */
    public static final int[] attrIdGroup141 = new int[]{
            16843239,
            2130969226,
            2130969534
    };

    /**
     * Four ids. 2130969450 and 2130969455 at indexes 2 and 3 are also the first two of the four
     * ids that end attrIdGroup085.
     */
    public static final int[] attrIdGroup142 = new int[]{
            16843039,
            16843040,
            2130969450,
            2130969455
    };

    /**
     * Seventeen ids. The consecutive run 2130969580 to 2130969589 fills indexes 4 to 13, and
     * 2130969788 and 2130969789 close the array.
     */
    public static final int[] attrIdGroup143 = new int[]{
            2130968761,
            2130969012,
            2130969045,
            2130969050,
            2130969580,
            2130969581,
            2130969582,
            2130969583,
            2130969584,
            2130969585,
            2130969586,
            2130969587,
            2130969588,
            2130969589,
            2130969652,
            2130969788,
            2130969789
    };

    /**
     * Five ids. 2130969322 at index 2 is the id that attrIdGroup085 leaves out of its long run.
     */
    public static final int[] attrIdGroup144 = new int[]{
            16842972,
            16843551,
            2130969322,
            2130969505,
            2130969982
    };

    /**
     * One entry, 2130969427, which is also index 1 of attrIdGroup043.
     */
    public static final int[] attrIdGroup145 = new int[]{
            2130969427
    };

    /**
     * Two ids: 2130969464 at index 0 and 2130969978 at index 1.
     */
    public static final int[] attrIdGroup146 = new int[]{
            2130969464,
            2130969978
    };

    /**
     * Two ids: 2130969538 at index 0 and 2130969545 at index 1.
     */
    public static final int[] attrIdGroup147 = new int[]{
            2130969538,
            2130969545
    };

    /**
     * Twelve ids, three small-valued at indexes 0 to 2. 2130969116 to 2130969120 are consecutive
     * at indexes 3 to 7.
     */
    public static final int[] attrIdGroup148 = new int[]{
            16842948,
            16842987,
            16842993,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969282,
            2130969622,
            2130969702,
            2130969712
    };

    /**
     * Seven consecutive ids, 2130969608 to 2130969614. Index i holds 2130969608 plus i.
     */
    public static final int[] attrIdGroup149 = new int[]{
            2130969608,
            2130969609,
            2130969610,
            2130969611,
            2130969612,
            2130969613,
            2130969614
    };

    /**
     * Seven consecutive ids, 2130969629 to 2130969635. Index i holds 2130969629 plus i; for
     * example, index 3 is 2130969632.
     */
    public static final int[] attrIdGroup150 = new int[]{
            2130969629,
            2130969630,
            2130969631,
            2130969632,
            2130969633,
            2130969634,
            2130969635
    };

    /**
     * Four ids. 2130969596 and 2130969597 are consecutive at indexes 2 and 3.
     */
    public static final int[] attrIdGroup151 = new int[]{
            2130968739,
            2130969206,
            2130969596,
            2130969597
    };

    /**
     * Two consecutive ids, 2130969697 at index 0 and 2130969698 at index 1.
     */
    public static final int[] attrIdGroup152 = new int[]{
            2130969697,
            2130969698
    };

    /**
     * One entry, 2130969227, read at index 0.
     */
    public static final int[] attrIdGroup153 = new int[]{
            2130969227
    };

    /**
     * Four consecutive ids, 2130969637 to 2130969640, at indexes 0 to 3.
     */
    public static final int[] attrIdGroup154 = new int[]{
            2130969637,
            2130969638,
            2130969639,
            2130969640
    };

    /**
     * One entry, 2130968699, the value skipped inside attrIdGroup030's run.
     */
    public static final int[] attrIdGroup155 = new int[]{
            2130968699
    };

    /**
     * Thirteen ids, three small-valued at indexes 0 to 2. 2130969766 and 2130969767 sit at indexes
     * 10 and 11, and 2130969907 ends the array.
     */
    public static final int[] attrIdGroup156 = new int[]{
            16842804,
            16843087,
            16843088,
            2130968669,
            2130968998,
            2130969000,
            2130969055,
            2130969173,
            2130969191,
            2130969515,
            2130969766,
            2130969767,
            2130969907
    };

    /**
     * Twenty-nine ids, seven small-valued at indexes 0 to 6. Among the larger ids, 2130969600 and
     * 2130969601 are consecutive at indexes 20 and 21, and 2130969645 to 2130969647 at indexes 22
     * to 24. 2130969983 is the last entry, index 28.
     */
    public static final int[] attrIdGroup157 = new int[]{
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968633,
            2130968634,
            2130968646,
            2130968659,
            2130968669,
            2130968810,
            2130968893,
            2130968999,
            2130969179,
            2130969183,
            2130969191,
            2130969213,
            2130969279,
            2130969600,
            2130969601,
            2130969645,
            2130969646,
            2130969647,
            2130969773,
            2130969782,
            2130969972,
            2130969983
    };

    /**
     * Seven ids, two small-valued at indexes 0 and 1. 2130969968 closes the array at index 6.
     */
    public static final int[] attrIdGroup158 = new int[]{
            16842994,
            16843062,
            2130968618,
            2130969461,
            2130969651,
            2130969680,
            2130969968
    };

    /**
     * Ten ids in two consecutive runs: 2130968920 to 2130968924 at indexes 0 to 4, then 2130968927
     * to 2130968931 at indexes 5 to 9. The skipped 2130968925 and 2130968926 appear in other
     * groups.
     */
    public static final int[] attrIdGroup159 = new int[]{
            2130968920,
            2130968921,
            2130968922,
            2130968923,
            2130968924,
            2130968927,
            2130968928,
            2130968929,
            2130968930,
            2130968931
    };

    /**
     * Eleven ids. The full run 2130968908 to 2130968914 fills indexes 0 to 6; attrIdGroup034 holds
     * only five of these. 2130969659, 2130969667, 2130969766 and 2130969767 follow.
     */
    public static final int[] attrIdGroup160 = new int[]{
            2130968908,
            2130968909,
            2130968910,
            2130968911,
            2130968912,
            2130968913,
            2130968914,
            2130969659,
            2130969667,
            2130969766,
            2130969767
    };

    /**
     * Eight ids, three small-valued at indexes 0 to 2. 2130969659 and 2130969667 close the array
     * at indexes 6 and 7.
     */
    public static final int[] attrIdGroup161 = new int[]{
            16843039,
            16843040,
            16843840,
            2130968669,
            2130968694,
            2130968919,
            2130969659,
            2130969667
    };

    /**
     * Three ids: 2130968736, 2130968870 and 2130969641, at indexes 0 to 2.
     */
    public static final int[] attrIdGroup162 = new int[]{
            2130968736,
            2130968870,
            2130969641
    };

    /**
     * Thirty ids, five small-valued at indexes 0 to 4. Runs include 2130969888 to 2130969890,
     * 2130969894 to 2130969898, and 2130969938 to 2130969940. 2130969947 is the last entry, index
     * 29.
     */
    public static final int[] attrIdGroup163 = new int[]{
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969181,
            2130969182,
            2130969268,
            2130969269,
            2130969465,
            2130969881,
            2130969882,
            2130969883,
            2130969888,
            2130969889,
            2130969890,
            2130969894,
            2130969895,
            2130969896,
            2130969897,
            2130969898,
            2130969902,
            2130969903,
            2130969904,
            2130969938,
            2130969939,
            2130969940,
            2130969945,
            2130969946,
            2130969947
    };

    /**
     * Three consecutive ids, 2130969699 to 2130969701, at indexes 0 to 2.
     */
    public static final int[] attrIdGroup164 = new int[]{
            2130969699,
            2130969700,
            2130969701
    };

    /**
     * Ten ids, with 16843039 at index 0. 2130969659 and 2130969667 end the array at indexes 8 and
     * 9.
     */
    public static final int[] attrIdGroup165 = new int[]{
            16843039,
            2130968611,
            2130968636,
            2130968666,
            2130968669,
            2130968670,
            2130969055,
            2130969447,
            2130969659,
            2130969667
    };

    /**
     * Five ids, four small-valued at indexes 0 to 3. 2130969577 at index 4 also appears in
     * attrIdGroup001 and attrIdGroup185.
     */
    public static final int[] attrIdGroup166 = new int[]{
            16842930,
            16843126,
            16843131,
            16843362,
            2130969577
    };

    /**
     * Three ids. 2130969649 and 2130969650 at indexes 1 and 2 are consecutive.
     */
    public static final int[] attrIdGroup167 = new int[]{
            2130969595,
            2130969649,
            2130969650
    };

    /**
     * Seven ids. 2130969123 and 2130969124 are consecutive at indexes 1 and 2, then 2130969706 to
     * 2130969709 at indexes 3 to 6.
     */
    public static final int[] attrIdGroup168 = new int[]{
            2130968804,
            2130969123,
            2130969124,
            2130969706,
            2130969707,
            2130969708,
            2130969709
    };

    /**
     * Five ids, sharing 2130969706 to 2130969709 with attrIdGroup168. Here they sit at indexes 1
     * to 4, one earlier than there.
     */
    public static final int[] attrIdGroup169 = new int[]{
            2130969565,
            2130969706,
            2130969707,
            2130969708,
            2130969709
    };

    /**
     * Two ids: 16842960 at index 0 and 2130968899 at index 1, which also leads attrIdGroup189.
     */
    public static final int[] attrIdGroup170 = new int[]{
            16842960,
            2130968899
    };

    /**
     * Six small-valued ids, the same as attrIdGroup011 in the same order, held in a separate
     * array.
     */
    public static final int[] attrIdGroup171 = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    /**
     * One entry, 16843161, read at index 0.
     */
    public static final int[] attrIdGroup172 = new int[]{
            16843161
    };

    /**
     * One entry, 2130969001, read at index 0.
     */
    public static final int[] attrIdGroup173 = new int[]{
            2130969001
    };

    /**
     * Fourteen ids, three small-valued at indexes 0 to 2. 2130969891 to 2130969893 are consecutive
     * at indexes 8 to 10, and 2130969949 and 2130969950 close the array.
     */
    public static final int[] attrIdGroup174 = new int[]{
            16843044,
            16843045,
            16843074,
            2130969681,
            2130969710,
            2130969786,
            2130969787,
            2130969791,
            2130969891,
            2130969892,
            2130969893,
            2130969937,
            2130969949,
            2130969950
    };

    /**
     * One entry, 2130969973, which also ends attrIdGroup102 and attrIdGroup105.
     */
    public static final int[] attrIdGroup175 = new int[]{
            2130969973
    };

    /**
     * Ten ids, identical to attrIdGroup177. They contain all six of attrIdGroup036, with 16843627
     * and 16843628 at indexes 3 and 4 and 2130969792 and 2130969793 at the end.
     */
    public static final int[] attrIdGroup176 = new int[]{
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130969016,
            2130969784,
            2130969785,
            2130969792,
            2130969793
    };

    /**
     * Ten ids, the same values at the same indexes as attrIdGroup176, in a separate array.
     */
    public static final int[] attrIdGroup177 = new int[]{
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130969016,
            2130969784,
            2130969785,
            2130969792,
            2130969793
    };

    /**
     * Three small-valued ids: 16842754, 16842994 and 16843087, at indexes 0 to 2.
     */
    public static final int[] attrIdGroup178 = new int[]{
            16842754,
            16842994,
            16843087
    };

    /**
     * Twenty-seven ids from 2130969794 to 2130969822. The run has two gaps, 2130969816 and
     * 2130969819. So indexes 0 to 21 hold 2130969794 plus the index, while 2130969817 is index 22
     * and 2130969822 is index 26.
     */
    public static final int[] attrIdGroup179 = new int[]{
            2130969794,
            2130969795,
            2130969796,
            2130969797,
            2130969798,
            2130969799,
            2130969800,
            2130969801,
            2130969802,
            2130969803,
            2130969804,
            2130969805,
            2130969806,
            2130969807,
            2130969808,
            2130969809,
            2130969810,
            2130969811,
            2130969812,
            2130969813,
            2130969814,
            2130969815,
            2130969817,
            2130969818,
            2130969820,
            2130969821,
            2130969822
    };

    /**
     * Sixteen ids, twelve small-valued at indexes 0 to 11. The last four equal the last four of
     * attrIdGroup021: 2130969161, 2130969170, 2130969828 and 2130969877.
     */
    public static final int[] attrIdGroup180 = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969161,
            2130969170,
            2130969828,
            2130969877
    };

    /**
     * One entry, 2130969872, read at index 0.
     */
    public static final int[] attrIdGroup181 = new int[]{
            2130969872
    };

    /**
     * Seventy-four ids, seven small-valued at indexes 0 to 6. 2130968712 to 2130968722 fill
     * indexes 7 to 17. 2130969659 and 2130969667 appear at indexes 62 and 63 rather than at the
     * end. 2130969781 is the last entry, index 73.
     */
    public static final int[] attrIdGroup182 = new int[]{
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968712,
            2130968713,
            2130968714,
            2130968715,
            2130968716,
            2130968717,
            2130968718,
            2130968719,
            2130968720,
            2130968721,
            2130968722,
            2130968932,
            2130968933,
            2130968934,
            2130968935,
            2130968936,
            2130968937,
            2130968979,
            2130968980,
            2130969063,
            2130969064,
            2130969065,
            2130969066,
            2130969067,
            2130969068,
            2130969069,
            2130969070,
            2130969078,
            2130969079,
            2130969080,
            2130969081,
            2130969082,
            2130969083,
            2130969085,
            2130969086,
            2130969090,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969194,
            2130969195,
            2130969196,
            2130969197,
            2130969551,
            2130969552,
            2130969553,
            2130969554,
            2130969555,
            2130969566,
            2130969567,
            2130969568,
            2130969590,
            2130969591,
            2130969592,
            2130969659,
            2130969667,
            2130969716,
            2130969717,
            2130969718,
            2130969719,
            2130969720,
            2130969721,
            2130969722,
            2130969779,
            2130969780,
            2130969781
    };

    /**
     * Three ids: 16842804 at index 0, then the consecutive pair 2130969071 and 2130969072.
     */
    public static final int[] attrIdGroup183 = new int[]{
            16842804,
            2130969071,
            2130969072
    };

    /**
     * Four ids: 2130969919, 2130969921, 2130969976 and 2130969977. 2130969921 is also the last
     * entry of attrIdGroup185.
     */
    public static final int[] attrIdGroup184 = new int[]{
            2130969919,
            2130969921,
            2130969976,
            2130969977
    };

    /**
     * Thirty ids, two small-valued at indexes 0 and 1. 2130968902 to 2130968907 fill indexes 5 to
     * 10, the same six that sit at indexes 3 to 8 of attrIdGroup001. 2130969912 to 2130969917 fill
     * indexes 23 to 28.
     */
    public static final int[] attrIdGroup185 = new int[]{
            16842927,
            16843072,
            2130968730,
            2130968818,
            2130968819,
            2130968902,
            2130968903,
            2130968904,
            2130968905,
            2130968906,
            2130968907,
            2130969375,
            2130969377,
            2130969448,
            2130969457,
            2130969513,
            2130969514,
            2130969577,
            2130969774,
            2130969776,
            2130969777,
            2130969908,
            2130969912,
            2130969913,
            2130969914,
            2130969915,
            2130969916,
            2130969917,
            2130969920,
            2130969921
    };

    /**
     * Nine ids, seven small-valued at indexes 0 to 6, then 2130968669 and 2130969677.
     */
    public static final int[] attrIdGroup186 = new int[]{
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968669,
            2130969677
    };

    /**
     * Eleven small-valued ids: 16843552 to 16843560 at indexes 0 to 8, then 16843770 and 16843840.
     * These are attrIdGroup077's first twelve minus its index 0.
     */
    public static final int[] attrIdGroup187 = new int[]{
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840
    };

    /**
     * Eleven ids, with 16842960 at index 0. 2130968896 and 2130968897 are consecutive at indexes 2
     * and 3, and 2130969951 and 2130969953 close the array.
     */
    public static final int[] attrIdGroup188 = new int[]{
            16842960,
            2130968652,
            2130968896,
            2130968897,
            2130969046,
            2130969281,
            2130969502,
            2130969556,
            2130969713,
            2130969951,
            2130969953
    };

    /**
     * Five ids: 2130968899, then the consecutive run 2130969616 to 2130969619 at indexes 1 to 4.
     */
    public static final int[] attrIdGroup189 = new int[]{
            2130968899,
            2130969616,
            2130969617,
            2130969618,
            2130969619
    };

    /**
     * Five ids, two small-valued at indexes 0 and 1, then 2130969540, 2130969543 and 2130969879.
     */
    public static final int[] attrIdGroup190 = new int[]{
            16842752,
            16842970,
            2130969540,
            2130969543,
            2130969879
    };

    /**
     * Three ids. 16842964 at index 0 is followed by the consecutive pair 2130968669 and
     * 2130968670, which also appears in attrIdGroup063 and attrIdGroup097.
     */
    public static final int[] attrIdGroup191 = new int[]{
            16842964,
            2130968669,
            2130968670
    };

    /**
     * One entry, 16842948, which opens attrIdGroup048, attrIdGroup049, attrIdGroup051,
     * attrIdGroup060 and attrIdGroup148.
     */
    public static final int[] attrIdGroup192 = new int[]{
            16842948
    };

    /**
     * One entry, 2130969547, read at index 0.
     */
    public static final int[] attrIdGroup193 = new int[]{
            2130969547
    };

    /**
     * Three small-valued ids: 16842960, 16842994 and 16842995. The last two are consecutive.
     */
    public static final int[] attrIdGroup194 = new int[]{
            16842960,
            16842994,
            16842995
    };

    /**
     * Twenty-nine consecutive ids, 2130969737 to 2130969765. Index i holds 2130969737 plus i; for
     * example, index 28 is 2130969765. Inserting an id inside the run would break that rule for
     * every later index.
     */
    public static final int[] attrIdGroup195 = new int[]{
            2130969737,
            2130969738,
            2130969739,
            2130969740,
            2130969741,
            2130969742,
            2130969743,
            2130969744,
            2130969745,
            2130969746,
            2130969747,
            2130969748,
            2130969749,
            2130969750,
            2130969751,
            2130969752,
            2130969753,
            2130969754,
            2130969755,
            2130969756,
            2130969757,
            2130969758,
            2130969759,
            2130969760,
            2130969761,
            2130969762,
            2130969763,
            2130969764,
            2130969765
    };

}
