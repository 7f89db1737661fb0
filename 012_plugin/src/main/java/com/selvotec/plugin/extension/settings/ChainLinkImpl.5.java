package com.selvotec.plugin.extension.settings;

/**
 * Only populateTable is shown here. It reads and writes no field of this class, and everything it
 * does goes through static calls on BitKeyNode.
 */
public class ChainLinkImpl implements SettingsSource {
  private SettingsSource delegate;

  // Registers a fixed run of key/tag pairs; each 64-bit value is assembled from four 16-bit parts.
  private void populateTable() {
    // Each long packs four 16-bit fields: bits 48-63, 32-47, 16-31 and 0-15, in the order written.
    // This key comes out as 0xCBCD_E3D4_3E25_48A3. -13363 fills the top field as 0xCBCD, (-7212 &
    // 0xffffL) gives 58324 = 0xE3D4, and 15909 and 18595 are 0x3E25 and 0x48A3. The top field's
    // high bit is set, so the key is a negative long.
    BitKeyNode.getOrCreate(-13363L << 48 | (-7212 & 0xffffL) << 32 | 15909L << 16 | 18595L)
        .setTag(-25344L << 48 | (-29568 & 0xffffL) << 32 | 19920L << 16 | (-8460 & 0xffffL));
    // Every part of this key is negative, yet only the lower three carry a mask. Shifting the top
    // part left by 48 pushes all of its sign-extension ones past bit 63, so they vanish on their
    // own. The fields read 37680, 33962, 63427 and 49972, giving 0x9330_84AA_F7C3_C334.
    BitKeyNode.getOrCreate(-27856L << 48 | (-31574 & 0xffffL) << 32 | (-2109 & 0xffffL) << 16 | (-15564 & 0xffffL))
        .setTag(-31552L << 48 | 17953L << 32 | 8326L << 16 | 3022L);
    // The parentheses around each masked part are required because & binds looser than <<. Without
    // them, -24272 & (0xffffL << 16) keeps only the all-ones sign bits and yields 0xFFFF0000
    // instead of 0xA130 (41264) in bits 16-31.
    BitKeyNode.getOrCreate(-7023L << 48 | 4231L << 32 | (-24272 & 0xffffL) << 16 | (-19967 & 0xffffL))
        .setTag(30172L << 48 | (-10728 & 0xffffL) << 32 | 29057L << 16 | (-32527 & 0xffffL));
    // The mask must be the long 0xffffL. With an int 0xffff the masked value 34495 stays an int,
    // and an int shift by 32 is taken as a shift by 0. That would drop 0x86BF into bits 0-15 on
    // top of 12658 instead of into bits 32-47.
    BitKeyNode.getOrCreate(-12247L << 48 | (-31041 & 0xffffL) << 32 | (-22455 & 0xffffL) << 16 | 12658L)
        .setTag(-29868L << 48 | 9053L << 32 | (-11485 & 0xffffL) << 16 | 24777L);
    // Unmasked parts shifted by 32 or 48 need the L suffix for the same reason. As an int, 24765
    // << 32 would leave 0x60BD in the low field, and the bits 32-47 field would stay zero.
    BitKeyNode.getOrCreate(-25915L << 48 | 24765L << 32 | 15319L << 16 | (-23915 & 0xffffL))
        .setTag(-18758L << 48 | 30173L << 32 | 10532L << 16 | 11274L);
    // Unary minus binds tighter than the shift, so this is (-20623L) << 48. It leaves 0xAF71
    // (44913) in the top field. The sign-extension ones above bit 15 fall off the end.
    BitKeyNode.getOrCreate(-20623L << 48 | (-16819 & 0xffffL) << 32 | (-15170 & 0xffffL) << 16 | 8913L)
        .setTag(-23083L << 48 | 13358L << 32 | 12910L << 16 | 25491L);
    // The sign of each long depends only on its top part. 18267 (0x475B) makes this key
    // non-negative, while -11260 makes the tag on the next line negative.
    BitKeyNode.getOrCreate(18267L << 48 | 10750L << 32 | 29334L << 16 | (-28906 & 0xffffL))
        .setTag(-11260L << 48 | 27790L << 32 | 24547L << 16 | (-20702 & 0xffffL));
    // Statements run top to bottom. Each setTag acts on the object returned by the getOrCreate in
    // the same statement, so the key and the tag in one statement always travel together when
    // lines are moved.
    BitKeyNode.getOrCreate(-18292L << 48 | (-29835 & 0xffffL) << 32 | 22754L << 16 | 4940L)
        .setTag(-1985L << 48 | 23452L << 32 | (-22023 & 0xffffL) << 16 | (-25008 & 0xffffL));
    // All four key parts are between 0 and 32767, so no masks are needed, and the key is
    // 0x65C7_3482_7899_7FB3. The tag's low part shows why the masks matter elsewhere. An unmasked
    // -369L would OR in 0xFFFF_FFFF_FFFF_FE8F and make the whole tag that value whatever the other
    // parts are. Masked, it is 0xFE8F and the tag is 0xE0EC_62F1_1D01_FE8F.
    BitKeyNode.getOrCreate(26055L << 48 | 13442L << 32 | 30873L << 16 | 32691L)
        .setTag(-7956L << 48 | 25329L << 32 | 7425L << 16 | (-369 & 0xffffL));
    // Parts shifted by 16 need the mask too. (-7282 & 0xffffL) << 16 puts 0xE38E (58254) in bits
    // 16-31 only. A bare -7282L << 16 would also set every bit from 32 to 63 and erase the two
    // fields above it.
    BitKeyNode.getOrCreate(-1214L << 48 | (-5979 & 0xffffL) << 32 | 13174L << 16 | 18364L)
        .setTag(-13826L << 48 | (-31195 & 0xffffL) << 32 | (-7282 & 0xffffL) << 16 | 31961L);
    BitKeyNode.getOrCreate(-31896L << 48 | 11697L << 32 | (-29346 & 0xffffL) << 16 | 31379L)
        .setTag(-19204L << 48 | (-6586 & 0xffffL) << 32 | 26735L << 16 | (-28597 & 0xffffL));
    // Every part here lies in -32768..32767, as in all pairs. Below the top field, a negative part
    // n always becomes n + 65536, so -18199 lands in bits 0-15 as 47337.
    BitKeyNode.getOrCreate(-21873L << 48 | (-20796 & 0xffffL) << 32 | (-9374 & 0xffffL) << 16 | (-18199 & 0xffffL))
        .setTag(-2789L << 48 | (-27824 & 0xffffL) << 32 | (-7052 & 0xffffL) << 16 | (-19427 & 0xffffL));
    BitKeyNode.getOrCreate(32170L << 48 | (-30302 & 0xffffL) << 32 | (-13838 & 0xffffL) << 16 | 31467L)
        .setTag(-32528L << 48 | 25673L << 32 | 26661L << 16 | 1710L);
    BitKeyNode.getOrCreate(-3317L << 48 | (-9268 & 0xffffL) << 32 | 14711L << 16 | (-3215 & 0xffffL))
        .setTag(4114L << 48 | (-17471 & 0xffffL) << 32 | (-17102 & 0xffffL) << 16 | 30602L);
    BitKeyNode.getOrCreate(-31722L << 48 | (-23149 & 0xffffL) << 32 | 14452L << 16 | (-1463 & 0xffffL))
        .setTag(-20960L << 48 | 10157L << 32 | 28586L << 16 | 23240L);
    BitKeyNode.getOrCreate(23346L << 48 | (-20990 & 0xffffL) << 32 | 22957L << 16 | (-28124 & 0xffffL))
        .setTag(-28024L << 48 | 19584L << 32 | 25405L << 16 | (-28694 & 0xffffL));
    // A small positive part still takes up its whole 16-bit field, with leading zeros. 305 becomes
    // 0x0131 in bits 0-15, giving the key 0xE0DE_5C5F_E9D6_0131.
    BitKeyNode.getOrCreate(-7970L << 48 | 23647L << 32 | (-5674 & 0xffffL) << 16 | 305L)
        .setTag(11096L << 48 | (-21644 & 0xffffL) << 32 | 26126L << 16 | 18816L);
    BitKeyNode.getOrCreate(-26953L << 48 | 8034L << 32 | 8110L << 16 | 6805L)
        .setTag(-25317L << 48 | (-22456 & 0xffffL) << 32 | (-6688 & 0xffffL) << 16 | (-21167 & 0xffffL));
    BitKeyNode.getOrCreate(-2779L << 48 | 32470L << 32 | 24310L << 16 | (-13506 & 0xffffL))
        .setTag(31191L << 48 | 17745L << 32 | (-5165 & 0xffffL) << 16 | (-2752 & 0xffffL));
    BitKeyNode.getOrCreate(22607L << 48 | (-4993 & 0xffffL) << 32 | 13854L << 16 | 21562L)
        .setTag(18083L << 48 | 4796L << 32 | 19251L << 16 | (-19307 & 0xffffL));
    BitKeyNode.getOrCreate(30289L << 48 | (-28988 & 0xffffL) << 32 | 18538L << 16 | (-13642 & 0xffffL))
        .setTag(28440L << 48 | (-10163 & 0xffffL) << 32 | 5636L << 16 | 588L);
    BitKeyNode.getOrCreate(12497L << 48 | (-27405 & 0xffffL) << 32 | 10278L << 16 | (-26240 & 0xffffL))
        .setTag(-25540L << 48 | 14809L << 32 | (-2031 & 0xffffL) << 16 | (-3867 & 0xffffL));
    BitKeyNode.getOrCreate(21376L << 48 | 22635L << 32 | 14611L << 16 | 3106L)
        .setTag(-32276L << 48 | (-23833 & 0xffffL) << 32 | (-409 & 0xffffL) << 16 | (-9855 & 0xffffL));
    BitKeyNode.getOrCreate(-5209L << 48 | (-19844 & 0xffffL) << 32 | 22530L << 16 | (-23792 & 0xffffL))
        .setTag(-20785L << 48 | 27852L << 32 | (-18894 & 0xffffL) << 16 | 14649L);
    BitKeyNode.getOrCreate(-2695L << 48 | 8443L << 32 | 8134L << 16 | (-6026 & 0xffffL))
        .setTag(1079L << 48 | (-8178 & 0xffffL) << 32 | 10648L << 16 | (-13917 & 0xffffL));
    BitKeyNode.getOrCreate(-25843L << 48 | 14544L << 32 | 5829L << 16 | 17385L)
        .setTag(-8710L << 48 | 30023L << 32 | (-25436 & 0xffffL) << 16 | 5837L);
    BitKeyNode.getOrCreate(-15263L << 48 | 13188L << 32 | 12650L << 16 | 20929L)
        .setTag(24787L << 48 | 13110L << 32 | 6796L << 16 | (-24130 & 0xffffL));
    // Small negative parts land near the top of the field's range, not near zero. In this tag -80
    // becomes 65456 = 0xFFB0 in bits 16-31.
    BitKeyNode.getOrCreate(13314L << 48 | 30592L << 32 | 25425L << 16 | 2202L)
        .setTag(-25833L << 48 | (-25379 & 0xffffL) << 32 | (-80 & 0xffffL) << 16 | 7514L);
    BitKeyNode.getOrCreate(-736L << 48 | (-10319 & 0xffffL) << 32 | 20642L << 16 | 217L)
        .setTag(-7334L << 48 | (-13030 & 0xffffL) << 32 | (-16423 & 0xffffL) << 16 | 30109L);
    BitKeyNode.getOrCreate(20733L << 48 | 21217L << 32 | 29550L << 16 | (-27994 & 0xffffL))
        .setTag(8901L << 48 | 30182L << 32 | (-32752 & 0xffffL) << 16 | (-30488 & 0xffffL));
    BitKeyNode.getOrCreate(-30519L << 48 | 13256L << 32 | 8242L << 16 | 12868L)
        .setTag(15606L << 48 | (-8979 & 0xffffL) << 32 | (-26655 & 0xffffL) << 16 | (-16013 & 0xffffL));
    BitKeyNode.getOrCreate(-28926L << 48 | 28428L << 32 | (-616 & 0xffffL) << 16 | (-22155 & 0xffffL))
        .setTag(32142L << 48 | 3970L << 32 | 18024L << 16 | (-13602 & 0xffffL));
    BitKeyNode.getOrCreate(-29458L << 48 | 9322L << 32 | 29573L << 16 | 1079L)
        .setTag(2683L << 48 | (-10619 & 0xffffL) << 32 | (-13719 & 0xffffL) << 16 | 18717L);
    BitKeyNode.getOrCreate(24343L << 48 | 31304L << 32 | 16945L << 16 | 14191L)
        .setTag(8242L << 48 | (-1827 & 0xffffL) << 32 | 12910L << 16 | (-20168 & 0xffffL));
    BitKeyNode.getOrCreate(-28235L << 48 | (-24957 & 0xffffL) << 32 | (-27285 & 0xffffL) << 16 | 13178L)
        .setTag(-20630L << 48 | (-5016 & 0xffffL) << 32 | (-31026 & 0xffffL) << 16 | 20074L);
    BitKeyNode.getOrCreate(8447L << 48 | 21287L << 32 | 2994L << 16 | 3875L)
        .setTag(-31595L << 48 | 31774L << 32 | 23306L << 16 | (-17346 & 0xffffL));
    BitKeyNode.getOrCreate(9693L << 48 | 13035L << 32 | 19687L << 16 | 9777L)
        .setTag(26289L << 48 | 23478L << 32 | 209L << 16 | (-11499 & 0xffffL));
    BitKeyNode.getOrCreate(-23091L << 48 | 18166L << 32 | 18852L << 16 | 4525L)
        .setTag(10499L << 48 | 13900L << 32 | 26984L << 16 | (-12589 & 0xffffL));
    BitKeyNode.getOrCreate(27177L << 48 | (-3562 & 0xffffL) << 32 | (-8770 & 0xffffL) << 16 | 27359L)
        .setTag(28723L << 48 | (-17212 & 0xffffL) << 32 | (-27144 & 0xffffL) << 16 | 2796L);
    BitKeyNode.getOrCreate(975L << 48 | 12822L << 32 | (-18621 & 0xffffL) << 16 | (-1719 & 0xffffL))
        .setTag(-19826L << 48 | (-30140 & 0xffffL) << 32 | 10075L << 16 | 15867L);
    BitKeyNode.getOrCreate(-21501L << 48 | (-4993 & 0xffffL) << 32 | (-29604 & 0xffffL) << 16 | (-17735 & 0xffffL))
        .setTag(11914L << 48 | 7983L << 32 | (-3303 & 0xffffL) << 16 | (-4653 & 0xffffL));
    BitKeyNode.getOrCreate(15231L << 48 | 25849L << 32 | (-26341 & 0xffffL) << 16 | 14837L)
        .setTag(11589L << 48 | (-26274 & 0xffffL) << 32 | (-14146 & 0xffffL) << 16 | (-339 & 0xffffL));
    BitKeyNode.getOrCreate(15885L << 48 | (-14286 & 0xffffL) << 32 | 9111L << 16 | (-23461 & 0xffffL))
        .setTag(15785L << 48 | (-4971 & 0xffffL) << 32 | (-30307 & 0xffffL) << 16 | (-2400 & 0xffffL));
    BitKeyNode.getOrCreate(-22129L << 48 | 20610L << 32 | 26374L << 16 | 16735L)
        .setTag(-30405L << 48 | 29723L << 32 | 15234L << 16 | 21226L);
    BitKeyNode.getOrCreate(-31745L << 48 | (-24451 & 0xffffL) << 32 | 6273L << 16 | 6574L)
        .setTag(-20836L << 48 | 16774L << 32 | 17803L << 16 | (-22141 & 0xffffL));
    BitKeyNode.getOrCreate(-18019L << 48 | 12011L << 32 | 24178L << 16 | 25103L)
        .setTag(11244L << 48 | 2560L << 32 | 29154L << 16 | (-15494 & 0xffffL));
    BitKeyNode.getOrCreate(10741L << 48 | (-10740 & 0xffffL) << 32 | 7026L << 16 | 23647L)
        .setTag(30314L << 48 | (-28015 & 0xffffL) << 32 | 15911L << 16 | 8040L);
    BitKeyNode.getOrCreate(31518L << 48 | (-15587 & 0xffffL) << 32 | 15382L << 16 | (-26437 & 0xffffL))
        .setTag(-20658L << 48 | (-27027 & 0xffffL) << 32 | 12526L << 16 | (-12094 & 0xffffL));
    // As in the all-negative key above, the top part -23925 goes unmasked while the other three
    // are masked. Adding a mask to the top part would give the same value, and removing one from a
    // lower part would not.
    BitKeyNode.getOrCreate(-23925L << 48 | (-15693 & 0xffffL) << 32 | (-9644 & 0xffffL) << 16 | (-32683 & 0xffffL))
        .setTag(-15196L << 48 | (-27695 & 0xffffL) << 32 | 2436L << 16 | (-15744 & 0xffffL));
    BitKeyNode.getOrCreate(-6299L << 48 | (-7012 & 0xffffL) << 32 | 6983L << 16 | 7195L)
        .setTag(14556L << 48 | 17939L << 32 | (-23290 & 0xffffL) << 16 | 21082L);
    BitKeyNode.getOrCreate(22563L << 48 | 14039L << 32 | 26905L << 16 | (-13101 & 0xffffL))
        .setTag(285L << 48 | 22305L << 32 | (-30390 & 0xffffL) << 16 | 10774L);
    BitKeyNode.getOrCreate(-30494L << 48 | 23761L << 32 | 12475L << 16 | (-13764 & 0xffffL))
        .setTag(21372L << 48 | (-2147 & 0xffffL) << 32 | 14114L << 16 | 1050L);
    BitKeyNode.getOrCreate(-6424L << 48 | (-17424 & 0xffffL) << 32 | (-29433 & 0xffffL) << 16 | (-20213 & 0xffffL))
        .setTag(-31953L << 48 | 13293L << 32 | (-17150 & 0xffffL) << 16 | 26437L);
    BitKeyNode.getOrCreate(-24499L << 48 | 18919L << 32 | 15459L << 16 | (-3440 & 0xffffL))
        .setTag(-28084L << 48 | 592L << 32 | 7513L << 16 | 25581L);
    BitKeyNode.getOrCreate(11072L << 48 | 4199L << 32 | 17994L << 16 | (-25775 & 0xffffL))
        .setTag(-30930L << 48 | 30071L << 32 | 19983L << 16 | (-7256 & 0xffffL));
    BitKeyNode.getOrCreate(-22825L << 48 | 23328L << 32 | 9342L << 16 | 32484L)
        .setTag(24670L << 48 | 17448L << 32 | 10197L << 16 | (-30972 & 0xffffL));
    BitKeyNode.getOrCreate(-31432L << 48 | 19403L << 32 | 14271L << 16 | 23537L)
        .setTag(-13496L << 48 | (-6785 & 0xffffL) << 32 | 25370L << 16 | (-5723 & 0xffffL));
    BitKeyNode.getOrCreate(-8439L << 48 | 29951L << 32 | 29489L << 16 | 27222L)
        .setTag(-25958L << 48 | (-8170 & 0xffffL) << 32 | 3389L << 16 | 24596L);
    BitKeyNode.getOrCreate(-29544L << 48 | 10111L << 32 | (-8013 & 0xffffL) << 16 | (-6025 & 0xffffL))
        .setTag(-25643L << 48 | (-27887 & 0xffffL) << 32 | (-5021 & 0xffffL) << 16 | 28194L);
    BitKeyNode.getOrCreate(1444L << 48 | (-188 & 0xffffL) << 32 | (-15889 & 0xffffL) << 16 | 29112L)
        .setTag(11052L << 48 | (-31681 & 0xffffL) << 32 | (-11672 & 0xffffL) << 16 | (-31373 & 0xffffL));
    BitKeyNode.getOrCreate(11632L << 48 | (-20854 & 0xffffL) << 32 | 11377L << 16 | (-1785 & 0xffffL))
        .setTag(-31904L << 48 | 15826L << 32 | (-10572 & 0xffffL) << 16 | 10849L);
    BitKeyNode.getOrCreate(-12695L << 48 | (-11680 & 0xffffL) << 32 | 24277L << 16 | (-14865 & 0xffffL))
        .setTag(29244L << 48 | (-14791 & 0xffffL) << 32 | (-31128 & 0xffffL) << 16 | 31079L);
    BitKeyNode.getOrCreate(-30480L << 48 | (-728 & 0xffffL) << 32 | 11856L << 16 | (-2773 & 0xffffL))
        .setTag(-22516L << 48 | 19728L << 32 | (-5201 & 0xffffL) << 16 | 25300L);
    BitKeyNode.getOrCreate(-3518L << 48 | (-16972 & 0xffffL) << 32 | 7470L << 16 | (-2505 & 0xffffL))
        .setTag(-28984L << 48 | 14570L << 32 | 28386L << 16 | (-31341 & 0xffffL));
    BitKeyNode.getOrCreate(3533L << 48 | 32031L << 32 | 19613L << 16 | (-12096 & 0xffffL))
        .setTag(-23088L << 48 | (-14689 & 0xffffL) << 32 | (-21827 & 0xffffL) << 16 | 24714L);
    BitKeyNode.getOrCreate(20120L << 48 | (-25223 & 0xffffL) << 32 | 8468L << 16 | (-5700 & 0xffffL))
        .setTag(-8316L << 48 | 8107L << 32 | 28447L << 16 | 26756L);
    BitKeyNode.getOrCreate(-17971L << 48 | 10575L << 32 | 27826L << 16 | (-1526 & 0xffffL))
        .setTag(-1268L << 48 | (-14837 & 0xffffL) << 32 | 7921L << 16 | 5201L);
    BitKeyNode.getOrCreate(4625L << 48 | 7500L << 32 | (-26896 & 0xffffL) << 16 | 29397L)
        .setTag(5112L << 48 | 5147L << 32 | (-6736 & 0xffffL) << 16 | 20144L);
    BitKeyNode.getOrCreate(-18998L << 48 | 26771L << 32 | 31660L << 16 | (-14665 & 0xffffL))
        .setTag(-5912L << 48 | 25055L << 32 | (-27728 & 0xffffL) << 16 | 897L);
    BitKeyNode.getOrCreate(19238L << 48 | (-31245 & 0xffffL) << 32 | 364L << 16 | (-23058 & 0xffffL))
        .setTag(-12858L << 48 | 16669L << 32 | 19862L << 16 | (-5469 & 0xffffL));
    BitKeyNode.getOrCreate(-9357L << 48 | 2891L << 32 | 16373L << 16 | (-27417 & 0xffffL))
        .setTag(18753L << 48 | 4485L << 32 | (-29793 & 0xffffL) << 16 | 16170L);
    BitKeyNode.getOrCreate(-7943L << 48 | (-14051 & 0xffffL) << 32 | (-24851 & 0xffffL) << 16 | 10952L)
        .setTag(-1404L << 48 | 17238L << 32 | 4121L << 16 | (-19019 & 0xffffL));
    BitKeyNode.getOrCreate(-23203L << 48 | 27059L << 32 | 24878L << 16 | (-29455 & 0xffffL))
        .setTag(-24280L << 48 | 26283L << 32 | (-3822 & 0xffffL) << 16 | 16506L);
    BitKeyNode.getOrCreate(1832L << 48 | (-20046 & 0xffffL) << 32 | 23450L << 16 | (-20695 & 0xffffL))
        .setTag(7148L << 48 | 3256L << 32 | (-23973 & 0xffffL) << 16 | (-26670 & 0xffffL));
    BitKeyNode.getOrCreate(10769L << 48 | 1530L << 32 | 12109L << 16 | (-31645 & 0xffffL))
        .setTag(9648L << 48 | (-30358 & 0xffffL) << 32 | (-14678 & 0xffffL) << 16 | (-32088 & 0xffffL));
    BitKeyNode.getOrCreate(-10842L << 48 | 7632L << 32 | 11179L << 16 | 18079L)
        .setTag(-11692L << 48 | (-4737 & 0xffffL) << 32 | (-19655 & 0xffffL) << 16 | (-25935 & 0xffffL));
    BitKeyNode.getOrCreate(7872L << 48 | (-31664 & 0xffffL) << 32 | (-14234 & 0xffffL) << 16 | 29246L)
        .setTag(-32220L << 48 | 30000L << 32 | (-2844 & 0xffffL) << 16 | 12671L);
    BitKeyNode.getOrCreate(-7666L << 48 | 972L << 32 | (-20151 & 0xffffL) << 16 | 22843L)
        .setTag(24841L << 48 | (-11663 & 0xffffL) << 32 | (-26025 & 0xffffL) << 16 | (-6320 & 0xffffL));
    BitKeyNode.getOrCreate(14389L << 48 | 13377L << 32 | (-4139 & 0xffffL) << 16 | (-23962 & 0xffffL))
        .setTag(23578L << 48 | 2593L << 32 | (-8472 & 0xffffL) << 16 | 10584L);
    BitKeyNode.getOrCreate(8189L << 48 | 1707L << 32 | 29086L << 16 | 3829L)
        .setTag(11131L << 48 | (-30719 & 0xffffL) << 32 | (-10555 & 0xffffL) << 16 | 29793L);
    BitKeyNode.getOrCreate(5277L << 48 | (-19053 & 0xffffL) << 32 | 4667L << 16 | 29687L)
        .setTag(6552L << 48 | 10289L << 32 | 9673L << 16 | 17176L);
    BitKeyNode.getOrCreate(-20864L << 48 | 25767L << 32 | 17295L << 16 | 15751L)
        .setTag(23376L << 48 | 13870L << 32 | 2478L << 16 | 27945L);
    BitKeyNode.getOrCreate(27792L << 48 | (-28702 & 0xffffL) << 32 | 8141L << 16 | (-24566 & 0xffffL))
        .setTag(13334L << 48 | 24680L << 32 | 15735L << 16 | 22231L);
    BitKeyNode.getOrCreate(-4096L << 48 | (-9159 & 0xffffL) << 32 | 18305L << 16 | (-9235 & 0xffffL))
        .setTag(-13086L << 48 | (-22023 & 0xffffL) << 32 | 25837L << 16 | 24253L);
    BitKeyNode.getOrCreate(17780L << 48 | 32361L << 32 | 5343L << 16 | (-31879 & 0xffffL))
        .setTag(-24690L << 48 | (-4065 & 0xffffL) << 32 | 6329L << 16 | 20005L);
    BitKeyNode.getOrCreate(24747L << 48 | 8534L << 32 | (-15706 & 0xffffL) << 16 | 22529L)
        .setTag(1084L << 48 | (-14676 & 0xffffL) << 32 | 27791L << 16 | 29738L);
    BitKeyNode.getOrCreate(6131L << 48 | (-15410 & 0xffffL) << 32 | 18823L << 16 | 23766L)
        .setTag(-7963L << 48 | 4127L << 32 | (-10047 & 0xffffL) << 16 | (-16317 & 0xffffL));
    BitKeyNode.getOrCreate(8584L << 48 | (-5308 & 0xffffL) << 32 | 28076L << 16 | (-29261 & 0xffffL))
        .setTag(19598L << 48 | 238L << 32 | (-10348 & 0xffffL) << 16 | 17530L);
    // -7 masks to 65529 = 0xFFF9. Here it sits in bits 32-47, between the positive parts 31324
    // above and 10412 below.
    BitKeyNode.getOrCreate(31324L << 48 | (-7 & 0xffffL) << 32 | 10412L << 16 | (-27821 & 0xffffL))
        .setTag(-16274L << 48 | (-13616 & 0xffffL) << 32 | (-5035 & 0xffffL) << 16 | (-10885 & 0xffffL));
    BitKeyNode.getOrCreate(-20030L << 48 | 10503L << 32 | 22610L << 16 | (-14152 & 0xffffL))
        .setTag(-14773L << 48 | (-32437 & 0xffffL) << 32 | 3144L << 16 | (-11347 & 0xffffL));
    BitKeyNode.getOrCreate(12634L << 48 | 32686L << 32 | 21594L << 16 | 29156L)
        .setTag(-23268L << 48 | (-21381 & 0xffffL) << 32 | (-5986 & 0xffffL) << 16 | 16991L);
    BitKeyNode.getOrCreate(15526L << 48 | (-6260 & 0xffffL) << 32 | 10111L << 16 | 4184L)
        .setTag(-27400L << 48 | 21900L << 32 | 4424L << 16 | 3541L);
    BitKeyNode.getOrCreate(5360L << 48 | 31023L << 32 | 1438L << 16 | 16490L)
        .setTag(-16531L << 48 | (-9199 & 0xffffL) << 32 | 19078L << 16 | 10237L);
    BitKeyNode.getOrCreate(-22641L << 48 | 19904L << 32 | 482L << 16 | (-16392 & 0xffffL))
        .setTag(2968L << 48 | 3268L << 32 | (-9504 & 0xffffL) << 16 | 31551L);
    BitKeyNode.getOrCreate(-24757L << 48 | (-5431 & 0xffffL) << 32 | (-23559 & 0xffffL) << 16 | 6215L)
        .setTag(28492L << 48 | 27921L << 32 | 31750L << 16 | (-9703 & 0xffffL));
    BitKeyNode.getOrCreate(3858L << 48 | 12530L << 32 | (-31398 & 0xffffL) << 16 | (-1328 & 0xffffL))
        .setTag(19290L << 48 | 32570L << 32 | 17377L << 16 | 17656L);
    BitKeyNode.getOrCreate(-16067L << 48 | (-1234 & 0xffffL) << 32 | 30915L << 16 | (-8943 & 0xffffL))
        .setTag(-28815L << 48 | 32559L << 32 | 14820L << 16 | (-4546 & 0xffffL));
    BitKeyNode.getOrCreate(-19644L << 48 | 22126L << 32 | (-18337 & 0xffffL) << 16 | (-20422 & 0xffffL))
        .setTag(5659L << 48 | (-16753 & 0xffffL) << 32 | 26251L << 16 | 27016L);
    BitKeyNode.getOrCreate(8731L << 48 | (-25639 & 0xffffL) << 32 | 15415L << 16 | (-32437 & 0xffffL))
        .setTag(12639L << 48 | 13571L << 32 | 27952L << 16 | (-31443 & 0xffffL));
    BitKeyNode.getOrCreate(13514L << 48 | (-18718 & 0xffffL) << 32 | 16617L << 16 | (-22057 & 0xffffL))
        .setTag(23651L << 48 | (-1608 & 0xffffL) << 32 | (-30939 & 0xffffL) << 16 | (-30364 & 0xffffL));
    BitKeyNode.getOrCreate(-12037L << 48 | (-326 & 0xffffL) << 32 | (-22407 & 0xffffL) << 16 | 4893L)
        .setTag(7761L << 48 | (-17084 & 0xffffL) << 32 | 11757L << 16 | 667L);
    BitKeyNode.getOrCreate(12965L << 48 | (-20609 & 0xffffL) << 32 | 9913L << 16 | (-12452 & 0xffffL))
        .setTag(12629L << 48 | 24209L << 32 | (-14252 & 0xffffL) << 16 | (-18634 & 0xffffL));
    BitKeyNode.getOrCreate(-12124L << 48 | (-28792 & 0xffffL) << 32 | 11202L << 16 | (-17487 & 0xffffL))
        .setTag(-6134L << 48 | (-9877 & 0xffffL) << 32 | (-25667 & 0xffffL) << 16 | (-5122 & 0xffffL));
    BitKeyNode.getOrCreate(-19618L << 48 | 18934L << 32 | 20727L << 16 | 25536L)
        .setTag(3244L << 48 | (-25536 & 0xffffL) << 32 | 13305L << 16 | (-24771 & 0xffffL));
    BitKeyNode.getOrCreate(-19831L << 48 | 4336L << 32 | (-5193 & 0xffffL) << 16 | 16944L)
        .setTag(-24076L << 48 | (-32671 & 0xffffL) << 32 | 31690L << 16 | 6621L);
    BitKeyNode.getOrCreate(27803L << 48 | (-1844 & 0xffffL) << 32 | 26677L << 16 | 22882L)
        .setTag(-14551L << 48 | 4078L << 32 | 24964L << 16 | (-5279 & 0xffffL));
    BitKeyNode.getOrCreate(18434L << 48 | (-32516 & 0xffffL) << 32 | 30564L << 16 | 7493L)
        .setTag(30368L << 48 | 13659L << 32 | 32210L << 16 | (-14584 & 0xffffL));
    // The tag's top part -73 becomes 0xFFB7, so the tag is 0xFFB7_5AEB_F3F5_7883 and negative.
    // Compare with 73 in a later pair.
    BitKeyNode.getOrCreate(22726L << 48 | (-2789 & 0xffffL) << 32 | 23124L << 16 | 5949L)
        .setTag(-73L << 48 | 23275L << 32 | (-3083 & 0xffffL) << 16 | 30851L);
    BitKeyNode.getOrCreate(2229L << 48 | (-9738 & 0xffffL) << 32 | 8414L << 16 | (-25006 & 0xffffL))
        .setTag(-19128L << 48 | (-24532 & 0xffffL) << 32 | (-208 & 0xffffL) << 16 | 5426L);
    BitKeyNode.getOrCreate(-10635L << 48 | (-4020 & 0xffffL) << 32 | 25280L << 16 | (-30472 & 0xffffL))
        .setTag(-8179L << 48 | 30740L << 32 | (-26207 & 0xffffL) << 16 | 18197L);
    BitKeyNode.getOrCreate(-24779L << 48 | (-5756 & 0xffffL) << 32 | 15525L << 16 | 28659L)
        .setTag(-23464L << 48 | 21179L << 32 | (-21713 & 0xffffL) << 16 | (-13549 & 0xffffL));
    BitKeyNode.getOrCreate(8560L << 48 | 18627L << 32 | 10647L << 16 | (-15848 & 0xffffL))
        .setTag(12003L << 48 | (-10929 & 0xffffL) << 32 | 22980L << 16 | 24874L);
    BitKeyNode.getOrCreate(9754L << 48 | 3019L << 32 | 21704L << 16 | 30854L)
        .setTag(-26786L << 48 | 10901L << 32 | 10454L << 16 | (-11050 & 0xffffL));
    BitKeyNode.getOrCreate(12028L << 48 | (-16924 & 0xffffL) << 32 | 4057L << 16 | 23221L)
        .setTag(4855L << 48 | 4002L << 32 | 5313L << 16 | (-9126 & 0xffffL));
    BitKeyNode.getOrCreate(-7090L << 48 | 28851L << 32 | 19072L << 16 | (-19493 & 0xffffL))
        .setTag(21654L << 48 | 31418L << 32 | (-9611 & 0xffffL) << 16 | (-240 & 0xffffL));
    BitKeyNode.getOrCreate(18658L << 48 | 21198L << 32 | (-14161 & 0xffffL) << 16 | (-11475 & 0xffffL))
        .setTag(-3251L << 48 | (-23789 & 0xffffL) << 32 | 16918L << 16 | (-5327 & 0xffffL));
    BitKeyNode.getOrCreate(-29993L << 48 | 30343L << 32 | 4884L << 16 | (-27246 & 0xffffL))
        .setTag(12712L << 48 | (-18246 & 0xffffL) << 32 | 10745L << 16 | (-28508 & 0xffffL));
    BitKeyNode.getOrCreate(31055L << 48 | 22144L << 32 | (-28146 & 0xffffL) << 16 | 5026L)
        .setTag(-25606L << 48 | 27356L << 32 | (-29790 & 0xffffL) << 16 | (-27372 & 0xffffL));
    BitKeyNode.getOrCreate(-27971L << 48 | (-8421 & 0xffffL) << 32 | 3993L << 16 | 7796L)
        .setTag(6848L << 48 | (-22614 & 0xffffL) << 32 | 24116L << 16 | 28389L);
    BitKeyNode.getOrCreate(15645L << 48 | (-10395 & 0xffffL) << 32 | 5070L << 16 | 16558L)
        .setTag(28670L << 48 | 17810L << 32 | (-25011 & 0xffffL) << 16 | (-1350 & 0xffffL));
    BitKeyNode.getOrCreate(-22338L << 48 | (-10071 & 0xffffL) << 32 | 19014L << 16 | 11914L)
        .setTag(20140L << 48 | (-30709 & 0xffffL) << 32 | (-1815 & 0xffffL) << 16 | (-24797 & 0xffffL));
    BitKeyNode.getOrCreate(28734L << 48 | (-6886 & 0xffffL) << 32 | 19200L << 16 | 19260L)
        .setTag(21211L << 48 | 21302L << 32 | (-22413 & 0xffffL) << 16 | (-5102 & 0xffffL));
    BitKeyNode.getOrCreate(-12610L << 48 | 26007L << 32 | 21872L << 16 | 22829L)
        .setTag(-22490L << 48 | (-23594 & 0xffffL) << 32 | (-15172 & 0xffffL) << 16 | (-8863 & 0xffffL));
    BitKeyNode.getOrCreate(-11025L << 48 | (-23129 & 0xffffL) << 32 | 27161L << 16 | 32668L)
        .setTag(22802L << 48 | (-265 & 0xffffL) << 32 | (-15171 & 0xffffL) << 16 | 2564L);
    BitKeyNode.getOrCreate(-9540L << 48 | 1471L << 32 | (-17632 & 0xffffL) << 16 | (-21797 & 0xffffL))
        .setTag(18983L << 48 | (-12837 & 0xffffL) << 32 | (-4272 & 0xffffL) << 16 | 15644L);
    BitKeyNode.getOrCreate(29101L << 48 | 17535L << 32 | (-27090 & 0xffffL) << 16 | (-26080 & 0xffffL))
        .setTag(22722L << 48 | 9434L << 32 | 15338L << 16 | 12963L);
    BitKeyNode.getOrCreate(5458L << 48 | 17896L << 32 | 191L << 16 | 4971L)
        .setTag(26756L << 48 | 13942L << 32 | 5243L << 16 | 7612L);
    BitKeyNode.getOrCreate(-15841L << 48 | (-13597 & 0xffffL) << 32 | 10713L << 16 | (-26929 & 0xffffL))
        .setTag(11359L << 48 | 10167L << 32 | 32552L << 16 | (-7714 & 0xffffL));
    BitKeyNode.getOrCreate(-10114L << 48 | 5564L << 32 | 1714L << 16 | 14003L)
        .setTag(-24176L << 48 | (-20100 & 0xffffL) << 32 | 10465L << 16 | 13122L);
    BitKeyNode.getOrCreate(26381L << 48 | 21009L << 32 | 17626L << 16 | 11987L)
        .setTag(-4248L << 48 | 4132L << 32 | (-32306 & 0xffffL) << 16 | (-27707 & 0xffffL));
    BitKeyNode.getOrCreate(-1203L << 48 | (-7635 & 0xffffL) << 32 | 23930L << 16 | (-24116 & 0xffffL))
        .setTag(-16859L << 48 | 18685L << 32 | 1385L << 16 | 7851L);
    BitKeyNode.getOrCreate(-23622L << 48 | (-27452 & 0xffffL) << 32 | 21631L << 16 | 15194L)
        .setTag(-10219L << 48 | (-20380 & 0xffffL) << 32 | 12169L << 16 | 405L);
    BitKeyNode.getOrCreate(-13795L << 48 | (-10161 & 0xffffL) << 32 | 31890L << 16 | (-9759 & 0xffffL))
        .setTag(-1705L << 48 | (-20768 & 0xffffL) << 32 | (-9374 & 0xffffL) << 16 | 26814L);
    BitKeyNode.getOrCreate(-22784L << 48 | (-8986 & 0xffffL) << 32 | 8987L << 16 | (-24278 & 0xffffL))
        .setTag(-21728L << 48 | 14191L << 32 | (-29686 & 0xffffL) << 16 | 24500L);
    BitKeyNode.getOrCreate(31063L << 48 | 15685L << 32 | 21457L << 16 | (-2721 & 0xffffL))
        .setTag(-17503L << 48 | 2173L << 32 | 26983L << 16 | (-28859 & 0xffffL));
    BitKeyNode.getOrCreate(-31739L << 48 | (-7293 & 0xffffL) << 32 | 6981L << 16 | 26501L)
        .setTag(12276L << 48 | (-8923 & 0xffffL) << 32 | (-11923 & 0xffffL) << 16 | (-16646 & 0xffffL));
    BitKeyNode.getOrCreate(25169L << 48 | 1722L << 32 | 30152L << 16 | 21032L)
        .setTag(-19489L << 48 | 14663L << 32 | (-26519 & 0xffffL) << 16 | 4968L);
    BitKeyNode.getOrCreate(-31164L << 48 | (-23117 & 0xffffL) << 32 | 16770L << 16 | 14417L)
        .setTag(-23866L << 48 | (-28078 & 0xffffL) << 32 | (-6153 & 0xffffL) << 16 | (-15355 & 0xffffL));
    BitKeyNode.getOrCreate(19154L << 48 | (-2003 & 0xffffL) << 32 | 3034L << 16 | 9156L)
        .setTag(-26851L << 48 | (-23762 & 0xffffL) << 32 | (-3030 & 0xffffL) << 16 | 3922L);
    BitKeyNode.getOrCreate(17058L << 48 | 3277L << 32 | 15835L << 16 | 31491L)
        .setTag(17425L << 48 | 28311L << 32 | (-29148 & 0xffffL) << 16 | 31325L);
    BitKeyNode.getOrCreate(6465L << 48 | (-10578 & 0xffffL) << 32 | (-18743 & 0xffffL) << 16 | 31743L)
        .setTag(18761L << 48 | 30975L << 32 | 25356L << 16 | (-11595 & 0xffffL));
    BitKeyNode.getOrCreate(31143L << 48 | 15197L << 32 | (-15185 & 0xffffL) << 16 | 29609L)
        .setTag(-26364L << 48 | 32709L << 32 | (-6096 & 0xffffL) << 16 | 20734L);
    BitKeyNode.getOrCreate(-19311L << 48 | 19397L << 32 | 21939L << 16 | (-20414 & 0xffffL))
        .setTag(-26264L << 48 | 16690L << 32 | 31589L << 16 | 9589L);
    BitKeyNode.getOrCreate(208L << 48 | (-11907 & 0xffffL) << 32 | 24478L << 16 | 477L)
        .setTag(-6159L << 48 | 5463L << 32 | (-25801 & 0xffffL) << 16 | 20690L);
    BitKeyNode.getOrCreate(19854L << 48 | (-18766 & 0xffffL) << 32 | 22634L << 16 | 19184L)
        .setTag(17576L << 48 | 21833L << 32 | (-19395 & 0xffffL) << 16 | 7556L);
    BitKeyNode.getOrCreate(29476L << 48 | (-22157 & 0xffffL) << 32 | 21194L << 16 | 1938L)
        .setTag(-9044L << 48 | 4025L << 32 | 11015L << 16 | (-27709 & 0xffffL));
    BitKeyNode.getOrCreate(9834L << 48 | (-22109 & 0xffffL) << 32 | 18311L << 16 | 4219L)
        .setTag(25500L << 48 | 20246L << 32 | 1060L << 16 | (-8047 & 0xffffL));
    BitKeyNode.getOrCreate(8101L << 48 | 5546L << 32 | (-5232 & 0xffffL) << 16 | 10519L)
        .setTag(-16370L << 48 | 15649L << 32 | (-9617 & 0xffffL) << 16 | (-4692 & 0xffffL));
    BitKeyNode.getOrCreate(-3974L << 48 | 31202L << 32 | 23944L << 16 | (-25914 & 0xffffL))
        .setTag(-23559L << 48 | 3629L << 32 | (-29799 & 0xffffL) << 16 | (-23844 & 0xffffL));
    BitKeyNode.getOrCreate(21587L << 48 | (-23823 & 0xffffL) << 32 | 20648L << 16 | (-31497 & 0xffffL))
        .setTag(-8095L << 48 | 27899L << 32 | (-12349 & 0xffffL) << 16 | (-7064 & 0xffffL));
    BitKeyNode.getOrCreate(-21411L << 48 | 9787L << 32 | (-30439 & 0xffffL) << 16 | (-17996 & 0xffffL))
        .setTag(-7850L << 48 | (-4646 & 0xffffL) << 32 | (-10849 & 0xffffL) << 16 | 12452L);
    BitKeyNode.getOrCreate(25942L << 48 | (-2179 & 0xffffL) << 32 | 6613L << 16 | 6722L)
        .setTag(-8774L << 48 | (-9172 & 0xffffL) << 32 | (-12322 & 0xffffL) << 16 | (-27385 & 0xffffL));
    // Tiny literals like 32L still need the L when shifted by 32. Here it yields the field 0x0020
    // in bits 32-47.
    BitKeyNode.getOrCreate(-173L << 48 | (-25795 & 0xffffL) << 32 | 12934L << 16 | (-30285 & 0xffffL))
        .setTag(-31849L << 48 | 32L << 32 | 19348L << 16 | 14733L);
    BitKeyNode.getOrCreate(3339L << 48 | (-3955 & 0xffffL) << 32 | 23060L << 16 | (-28233 & 0xffffL))
        .setTag(-28474L << 48 | (-15028 & 0xffffL) << 32 | (-10479 & 0xffffL) << 16 | 6601L);
    BitKeyNode.getOrCreate(2748L << 48 | (-25124 & 0xffffL) << 32 | 24038L << 16 | 22257L)
        .setTag(-21076L << 48 | (-5949 & 0xffffL) << 32 | 11587L << 16 | 2034L);
    BitKeyNode.getOrCreate(-17283L << 48 | 32269L << 32 | 20305L << 16 | (-4260 & 0xffffL))
        .setTag(-792L << 48 | (-11794 & 0xffffL) << 32 | (-706 & 0xffffL) << 16 | (-17259 & 0xffffL));
    BitKeyNode.getOrCreate(-6475L << 48 | (-15979 & 0xffffL) << 32 | (-7871 & 0xffffL) << 16 | (-5261 & 0xffffL))
        .setTag(24625L << 48 | (-17683 & 0xffffL) << 32 | (-13182 & 0xffffL) << 16 | (-4473 & 0xffffL));
    BitKeyNode.getOrCreate(-28368L << 48 | 21705L << 32 | (-17528 & 0xffffL) << 16 | (-23876 & 0xffffL))
        .setTag(-17369L << 48 | (-21253 & 0xffffL) << 32 | 16734L << 16 | 17950L);
    BitKeyNode.getOrCreate(-8548L << 48 | (-32632 & 0xffffL) << 32 | 15341L << 16 | (-12658 & 0xffffL))
        .setTag(1058L << 48 | (-25578 & 0xffffL) << 32 | 524L << 16 | 7057L);
    BitKeyNode.getOrCreate(20078L << 48 | 23619L << 32 | 20633L << 16 | 3943L)
        .setTag(-14303L << 48 | (-19232 & 0xffffL) << 32 | 27602L << 16 | 32578L);
    BitKeyNode.getOrCreate(31691L << 48 | (-5260 & 0xffffL) << 32 | (-23328 & 0xffffL) << 16 | 15021L)
        .setTag(-10209L << 48 | 11200L << 32 | (-29683 & 0xffffL) << 16 | (-25137 & 0xffffL));
    BitKeyNode.getOrCreate(22353L << 48 | (-15052 & 0xffffL) << 32 | 9152L << 16 | 5801L)
        .setTag(-30716L << 48 | (-12563 & 0xffffL) << 32 | (-7879 & 0xffffL) << 16 | (-32660 & 0xffffL));
    BitKeyNode.getOrCreate(974L << 48 | 4226L << 32 | 1357L << 16 | (-25981 & 0xffffL))
        .setTag(-12180L << 48 | (-11978 & 0xffffL) << 32 | (-19662 & 0xffffL) << 16 | (-770 & 0xffffL));
    BitKeyNode.getOrCreate(22860L << 48 | (-19194 & 0xffffL) << 32 | (-5916 & 0xffffL) << 16 | (-7585 & 0xffffL))
        .setTag(5884L << 48 | (-6614 & 0xffffL) << 32 | 3552L << 16 | 12346L);
    BitKeyNode.getOrCreate(27373L << 48 | 15641L << 32 | 19431L << 16 | 14470L)
        .setTag(2892L << 48 | 30360L << 32 | 25241L << 16 | 25569L);
    BitKeyNode.getOrCreate(21332L << 48 | (-29593 & 0xffffL) << 32 | (-18632 & 0xffffL) << 16 | 24776L)
        .setTag(-1252L << 48 | 31013L << 32 | 972L << 16 | 13431L);
    BitKeyNode.getOrCreate(15332L << 48 | (-23029 & 0xffffL) << 32 | 21310L << 16 | (-2802 & 0xffffL))
        .setTag(3024L << 48 | (-3263 & 0xffffL) << 32 | 2175L << 16 | 22559L);
    BitKeyNode.getOrCreate(-24073L << 48 | (-394 & 0xffffL) << 32 | 28489L << 16 | (-15060 & 0xffffL))
        .setTag(4627L << 48 | (-7103 & 0xffffL) << 32 | (-32573 & 0xffffL) << 16 | 12755L);
    BitKeyNode.getOrCreate(-29023L << 48 | (-20819 & 0xffffL) << 32 | (-28709 & 0xffffL) << 16 | (-11538 & 0xffffL))
        .setTag(8055L << 48 | (-12092 & 0xffffL) << 32 | (-6202 & 0xffffL) << 16 | (-16368 & 0xffffL));
    BitKeyNode.getOrCreate(-31023L << 48 | 31881L << 32 | 6534L << 16 | 12582L)
        .setTag(-23935L << 48 | 1892L << 32 | (-14732 & 0xffffL) << 16 | (-4980 & 0xffffL));
    BitKeyNode.getOrCreate(29499L << 48 | 30204L << 32 | 25308L << 16 | (-30146 & 0xffffL))
        .setTag(15980L << 48 | 27244L << 32 | 32593L << 16 | (-15220 & 0xffffL));
    BitKeyNode.getOrCreate(-11958L << 48 | 5649L << 32 | 18773L << 16 | (-15785 & 0xffffL))
        .setTag(-989L << 48 | 18227L << 32 | (-21401 & 0xffffL) << 16 | 1876L);
    BitKeyNode.getOrCreate(9459L << 48 | (-29061 & 0xffffL) << 32 | (-22531 & 0xffffL) << 16 | (-16181 & 0xffffL))
        .setTag(22638L << 48 | 25971L << 32 | (-16880 & 0xffffL) << 16 | (-21928 & 0xffffL));
    BitKeyNode.getOrCreate(18962L << 48 | (-14386 & 0xffffL) << 32 | 25924L << 16 | 16960L)
        .setTag(-22204L << 48 | (-22251 & 0xffffL) << 32 | 23294L << 16 | (-16974 & 0xffffL));
    BitKeyNode.getOrCreate(-316L << 48 | 13754L << 32 | (-15808 & 0xffffL) << 16 | (-25890 & 0xffffL))
        .setTag(22672L << 48 | 20318L << 32 | (-32038 & 0xffffL) << 16 | 9694L);
    BitKeyNode.getOrCreate(-13674L << 48 | 8733L << 32 | (-29550 & 0xffffL) << 16 | (-9656 & 0xffffL))
        .setTag(31677L << 48 | 23348L << 32 | (-9233 & 0xffffL) << 16 | 24380L);
    BitKeyNode.getOrCreate(16319L << 48 | (-7535 & 0xffffL) << 32 | (-32045 & 0xffffL) << 16 | (-20420 & 0xffffL))
        .setTag(17250L << 48 | (-31277 & 0xffffL) << 32 | (-13344 & 0xffffL) << 16 | 20283L);
    BitKeyNode.getOrCreate(-15837L << 48 | (-24715 & 0xffffL) << 32 | 25746L << 16 | (-17430 & 0xffffL))
        .setTag(-24793L << 48 | 5210L << 32 | 1940L << 16 | (-24994 & 0xffffL));
    BitKeyNode.getOrCreate(18183L << 48 | (-25262 & 0xffffL) << 32 | 20821L << 16 | (-5595 & 0xffffL))
        .setTag(27690L << 48 | 22822L << 32 | (-11641 & 0xffffL) << 16 | (-13915 & 0xffffL));
    BitKeyNode.getOrCreate(-9636L << 48 | 31311L << 32 | 21465L << 16 | 13259L)
        .setTag(5103L << 48 | (-2654 & 0xffffL) << 32 | (-5336 & 0xffffL) << 16 | 24071L);
    BitKeyNode.getOrCreate(19332L << 48 | 18711L << 32 | (-8405 & 0xffffL) << 16 | 17358L)
        .setTag(20825L << 48 | (-3481 & 0xffffL) << 32 | 20580L << 16 | 11295L);
    BitKeyNode.getOrCreate(32338L << 48 | 28230L << 32 | 21889L << 16 | (-26146 & 0xffffL))
        .setTag(-18547L << 48 | (-10479 & 0xffffL) << 32 | (-11699 & 0xffffL) << 16 | 28980L);
    BitKeyNode.getOrCreate(-17180L << 48 | (-6487 & 0xffffL) << 32 | 19439L << 16 | (-12667 & 0xffffL))
        .setTag(7640L << 48 | 21249L << 32 | (-7054 & 0xffffL) << 16 | (-23657 & 0xffffL));
    // The tag's top part 73 gives 0x0049 in bits 48-63. The tag therefore stays non-negative,
    // unlike the -73 case, whose field is 0xFFB7.
    BitKeyNode.getOrCreate(-24507L << 48 | (-14980 & 0xffffL) << 32 | 18282L << 16 | (-8305 & 0xffffL))
        .setTag(73L << 48 | 4572L << 32 | (-2088 & 0xffffL) << 16 | (-4415 & 0xffffL));
    BitKeyNode.getOrCreate(-12103L << 48 | 21415L << 32 | (-19464 & 0xffffL) << 16 | (-9639 & 0xffffL))
        .setTag(13824L << 48 | (-23435 & 0xffffL) << 32 | (-14085 & 0xffffL) << 16 | (-4192 & 0xffffL));
    BitKeyNode.getOrCreate(-15675L << 48 | 15901L << 32 | 25105L << 16 | (-16188 & 0xffffL))
        .setTag(29518L << 48 | (-13169 & 0xffffL) << 32 | (-6907 & 0xffffL) << 16 | (-4103 & 0xffffL));
    BitKeyNode.getOrCreate(-5364L << 48 | 31818L << 32 | (-13401 & 0xffffL) << 16 | 25594L)
        .setTag(22418L << 48 | 32657L << 32 | (-22071 & 0xffffL) << 16 | (-8154 & 0xffffL));
    BitKeyNode.getOrCreate(25450L << 48 | (-18898 & 0xffffL) << 32 | (-14739 & 0xffffL) << 16 | (-19535 & 0xffffL))
        .setTag(-24560L << 48 | (-4290 & 0xffffL) << 32 | (-29728 & 0xffffL) << 16 | (-23609 & 0xffffL));
    BitKeyNode.getOrCreate(11585L << 48 | (-25466 & 0xffffL) << 32 | 23621L << 16 | 4914L)
        .setTag(8150L << 48 | 11923L << 32 | 4252L << 16 | (-15745 & 0xffffL));
    BitKeyNode.getOrCreate(6306L << 48 | (-26965 & 0xffffL) << 32 | 26201L << 16 | 8459L)
        .setTag(3280L << 48 | 30361L << 32 | (-19660 & 0xffffL) << 16 | 24766L);
    BitKeyNode.getOrCreate(-20161L << 48 | (-26988 & 0xffffL) << 32 | (-11224 & 0xffffL) << 16 | 25510L)
        .setTag(-4948L << 48 | (-32241 & 0xffffL) << 32 | 1037L << 16 | 25722L);
    BitKeyNode.getOrCreate(-31906L << 48 | 15677L << 32 | 24468L << 16 | 7727L)
        .setTag(-1538L << 48 | (-26991 & 0xffffL) << 32 | (-11425 & 0xffffL) << 16 | 18446L);
    BitKeyNode.getOrCreate(11270L << 48 | (-7667 & 0xffffL) << 32 | 15896L << 16 | 27723L)
        .setTag(-17837L << 48 | 991L << 32 | (-25175 & 0xffffL) << 16 | (-22953 & 0xffffL));
    BitKeyNode.getOrCreate(-11162L << 48 | 17611L << 32 | 32203L << 16 | (-14184 & 0xffffL))
        .setTag(6531L << 48 | (-5106 & 0xffffL) << 32 | 15852L << 16 | (-16424 & 0xffffL));
    BitKeyNode.getOrCreate(-21160L << 48 | 17969L << 32 | (-12757 & 0xffffL) << 16 | (-25718 & 0xffffL))
        .setTag(-11689L << 48 | 31813L << 32 | 4775L << 16 | 24183L);
    BitKeyNode.getOrCreate(-3847L << 48 | (-332 & 0xffffL) << 32 | (-15789 & 0xffffL) << 16 | 24920L)
        .setTag(2157L << 48 | 1600L << 32 | 20724L << 16 | 4027L);
    BitKeyNode.getOrCreate(-6683L << 48 | (-19574 & 0xffffL) << 32 | (-14588 & 0xffffL) << 16 | 888L)
        .setTag(24176L << 48 | 18754L << 32 | 17025L << 16 | 22737L);
    BitKeyNode.getOrCreate(-8016L << 48 | (-31206 & 0xffffL) << 32 | 32551L << 16 | 24782L)
        .setTag(9069L << 48 | 12706L << 32 | 6749L << 16 | 23604L);
    BitKeyNode.getOrCreate(27495L << 48 | (-11735 & 0xffffL) << 32 | 17203L << 16 | 12714L)
        .setTag(14706L << 48 | 20661L << 32 | (-20116 & 0xffffL) << 16 | 13559L);
    BitKeyNode.getOrCreate(8393L << 48 | (-10842 & 0xffffL) << 32 | (-6650 & 0xffffL) << 16 | 18768L)
        .setTag(4349L << 48 | (-24175 & 0xffffL) << 32 | (-6188 & 0xffffL) << 16 | 4698L);
    BitKeyNode.getOrCreate(7442L << 48 | (-26951 & 0xffffL) << 32 | 11594L << 16 | (-12002 & 0xffffL))
        .setTag(14231L << 48 | (-5347 & 0xffffL) << 32 | (-2604 & 0xffffL) << 16 | (-12960 & 0xffffL));
    BitKeyNode.getOrCreate(24126L << 48 | (-30179 & 0xffffL) << 32 | 26131L << 16 | 11718L)
        .setTag(-12739L << 48 | 29895L << 32 | 32717L << 16 | (-16314 & 0xffffL));
    BitKeyNode.getOrCreate(4449L << 48 | (-7384 & 0xffffL) << 32 | 30630L << 16 | (-11046 & 0xffffL))
        .setTag(18460L << 48 | 16897L << 32 | 20500L << 16 | 7558L);
    BitKeyNode.getOrCreate(-8339L << 48 | (-13750 & 0xffffL) << 32 | 28132L << 16 | 25552L)
        .setTag(-25727L << 48 | 19726L << 32 | (-29524 & 0xffffL) << 16 | 12862L);
    BitKeyNode.getOrCreate(-16813L << 48 | 28391L << 32 | (-12755 & 0xffffL) << 16 | (-30536 & 0xffffL))
        .setTag(31534L << 48 | 3843L << 32 | (-11180 & 0xffffL) << 16 | 20242L);
    BitKeyNode.getOrCreate(10546L << 48 | (-2290 & 0xffffL) << 32 | 9244L << 16 | (-4405 & 0xffffL))
        .setTag(4431L << 48 | (-6099 & 0xffffL) << 32 | 15038L << 16 | 483L);
    BitKeyNode.getOrCreate(-28714L << 48 | 4595L << 32 | (-20351 & 0xffffL) << 16 | 16546L)
        .setTag(-22398L << 48 | 25408L << 32 | 576L << 16 | 32471L);
    BitKeyNode.getOrCreate(-8363L << 48 | 23277L << 32 | (-14425 & 0xffffL) << 16 | 10640L)
        .setTag(3122L << 48 | 28162L << 32 | 21142L << 16 | 6701L);
    BitKeyNode.getOrCreate(22444L << 48 | (-4589 & 0xffffL) << 32 | 22602L << 16 | 1131L)
        .setTag(1765L << 48 | (-16846 & 0xffffL) << 32 | (-2802 & 0xffffL) << 16 | (-20338 & 0xffffL));
    BitKeyNode.getOrCreate(24526L << 48 | 16074L << 32 | 29090L << 16 | 27560L)
        .setTag(-25460L << 48 | (-9002 & 0xffffL) << 32 | 27768L << 16 | (-5888 & 0xffffL));
    BitKeyNode.getOrCreate(-31336L << 48 | 27007L << 32 | (-24494 & 0xffffL) << 16 | (-28330 & 0xffffL))
        .setTag(25404L << 48 | (-22637 & 0xffffL) << 32 | 26609L << 16 | (-17677 & 0xffffL));
    // 85L << 32 places 0x0055 in bits 32-47 of the tag, and the other three tag parts are also
    // positive.
    BitKeyNode.getOrCreate(12204L << 48 | 6420L << 32 | 17101L << 16 | 17480L)
        .setTag(-7284L << 48 | 85L << 32 | 6195L << 16 | 21537L);
    BitKeyNode.getOrCreate(21124L << 48 | 11223L << 32 | (-16664 & 0xffffL) << 16 | (-13875 & 0xffffL))
        .setTag(18509L << 48 | 3403L << 32 | 16474L << 16 | (-16939 & 0xffffL));
    BitKeyNode.getOrCreate(24413L << 48 | (-16752 & 0xffffL) << 32 | 3868L << 16 | (-15873 & 0xffffL))
        .setTag(5273L << 48 | (-25969 & 0xffffL) << 32 | 26500L << 16 | (-19216 & 0xffffL));
    BitKeyNode.getOrCreate(27430L << 48 | (-24410 & 0xffffL) << 32 | 3917L << 16 | 29170L)
        .setTag(-25820L << 48 | (-27787 & 0xffffL) << 32 | 22773L << 16 | 16639L);
    BitKeyNode.getOrCreate(25832L << 48 | 358L << 32 | 10382L << 16 | 7522L)
        .setTag(13694L << 48 | 6222L << 32 | 21289L << 16 | (-4357 & 0xffffL));
    BitKeyNode.getOrCreate(-32509L << 48 | 496L << 32 | 28109L << 16 | 25215L)
        .setTag(-8084L << 48 | 6258L << 32 | (-7087 & 0xffffL) << 16 | 11111L);
    BitKeyNode.getOrCreate(5474L << 48 | (-2877 & 0xffffL) << 32 | 29267L << 16 | (-27556 & 0xffffL))
        .setTag(-21980L << 48 | 10157L << 32 | 32016L << 16 | 20540L);
    BitKeyNode.getOrCreate(8544L << 48 | 8356L << 32 | 27308L << 16 | 20780L)
        .setTag(6887L << 48 | 28284L << 32 | 16476L << 16 | 26589L);
    BitKeyNode.getOrCreate(-13466L << 48 | 29444L << 32 | (-31612 & 0xffffL) << 16 | (-18372 & 0xffffL))
        .setTag(17023L << 48 | (-27115 & 0xffffL) << 32 | (-18503 & 0xffffL) << 16 | 29402L);
    BitKeyNode.getOrCreate(-27152L << 48 | (-27514 & 0xffffL) << 32 | (-22061 & 0xffffL) << 16 | (-23752 & 0xffffL))
        .setTag(32748L << 48 | (-27864 & 0xffffL) << 32 | 27397L << 16 | 23799L);
    BitKeyNode.getOrCreate(566L << 48 | 3865L << 32 | 3434L << 16 | 8675L)
        .setTag(31152L << 48 | 11362L << 32 | (-27539 & 0xffffL) << 16 | (-24701 & 0xffffL));
    BitKeyNode.getOrCreate(-32097L << 48 | (-4370 & 0xffffL) << 32 | (-32604 & 0xffffL) << 16 | 6351L)
        .setTag(-26344L << 48 | 20389L << 32 | (-7579 & 0xffffL) << 16 | 18199L);
    BitKeyNode.getOrCreate(-11070L << 48 | (-5705 & 0xffffL) << 32 | 26761L << 16 | (-30175 & 0xffffL))
        .setTag(22721L << 48 | (-15269 & 0xffffL) << 32 | (-31078 & 0xffffL) << 16 | 9567L);
    BitKeyNode.getOrCreate(17327L << 48 | (-20023 & 0xffffL) << 32 | 29211L << 16 | 23728L)
        .setTag(-12067L << 48 | (-31499 & 0xffffL) << 32 | (-7149 & 0xffffL) << 16 | 27270L);
    BitKeyNode.getOrCreate(-30221L << 48 | 30839L << 32 | 24236L << 16 | (-12846 & 0xffffL))
        .setTag(-29798L << 48 | 16100L << 32 | (-30625 & 0xffffL) << 16 | (-18084 & 0xffffL));
    BitKeyNode.getOrCreate(-21952L << 48 | (-3329 & 0xffffL) << 32 | 16950L << 16 | 10972L)
        .setTag(15485L << 48 | 8911L << 32 | 18835L << 16 | 19442L);
    BitKeyNode.getOrCreate(-19229L << 48 | (-21650 & 0xffffL) << 32 | 25047L << 16 | 2656L)
        .setTag(2694L << 48 | 31945L << 32 | 4905L << 16 | (-3507 & 0xffffL));
    BitKeyNode.getOrCreate(-3405L << 48 | (-26502 & 0xffffL) << 32 | 21237L << 16 | (-8097 & 0xffffL))
        .setTag(17183L << 48 | 16292L << 32 | 10041L << 16 | 10364L);
    BitKeyNode.getOrCreate(3285L << 48 | 27353L << 32 | (-23151 & 0xffffL) << 16 | 19263L)
        .setTag(-17575L << 48 | (-21274 & 0xffffL) << 32 | (-13408 & 0xffffL) << 16 | 4836L);
    BitKeyNode.getOrCreate(-31614L << 48 | (-17929 & 0xffffL) << 32 | (-27564 & 0xffffL) << 16 | 585L)
        .setTag(10319L << 48 | 12759L << 32 | (-5473 & 0xffffL) << 16 | (-1340 & 0xffffL));
    BitKeyNode.getOrCreate(-16087L << 48 | (-9578 & 0xffffL) << 32 | (-9418 & 0xffffL) << 16 | (-28007 & 0xffffL))
        .setTag(7573L << 48 | (-30123 & 0xffffL) << 32 | (-14316 & 0xffffL) << 16 | 19569L);
    BitKeyNode.getOrCreate(-22632L << 48 | (-24697 & 0xffffL) << 32 | (-21052 & 0xffffL) << 16 | 20914L)
        .setTag(-21672L << 48 | 27797L << 32 | (-20480 & 0xffffL) << 16 | (-25676 & 0xffffL));
    BitKeyNode.getOrCreate(23922L << 48 | (-14422 & 0xffffL) << 32 | 26045L << 16 | 24673L)
        .setTag(-20622L << 48 | (-27167 & 0xffffL) << 32 | 6007L << 16 | 24337L);
    BitKeyNode.getOrCreate(16051L << 48 | 12396L << 32 | (-13073 & 0xffffL) << 16 | 26931L)
        .setTag(-7357L << 48 | (-32596 & 0xffffL) << 32 | (-25905 & 0xffffL) << 16 | 10211L);
    BitKeyNode.getOrCreate(7643L << 48 | 20994L << 32 | (-21251 & 0xffffL) << 16 | (-21623 & 0xffffL))
        .setTag(-17018L << 48 | (-20718 & 0xffffL) << 32 | (-198 & 0xffffL) << 16 | (-26290 & 0xffffL));
    BitKeyNode.getOrCreate(-5820L << 48 | 5169L << 32 | 6995L << 16 | 31768L)
        .setTag(1350L << 48 | 23966L << 32 | (-6359 & 0xffffL) << 16 | (-8633 & 0xffffL));
    BitKeyNode.getOrCreate(-3677L << 48 | (-1948 & 0xffffL) << 32 | (-22968 & 0xffffL) << 16 | (-31904 & 0xffffL))
        .setTag(18746L << 48 | 12279L << 32 | 23819L << 16 | (-25051 & 0xffffL));
    BitKeyNode.getOrCreate(-28673L << 48 | (-8899 & 0xffffL) << 32 | 3357L << 16 | 13985L)
        .setTag(17955L << 48 | (-30796 & 0xffffL) << 32 | 4514L << 16 | 4187L);
    BitKeyNode.getOrCreate(11648L << 48 | 30988L << 32 | 7447L << 16 | (-24787 & 0xffffL))
        .setTag(12289L << 48 | 26789L << 32 | 8037L << 16 | 21858L);
    // The tag's low part -61 becomes 65475 = 0xFFC3 in bits 0-15.
    BitKeyNode.getOrCreate(-2845L << 48 | 14701L << 32 | 17498L << 16 | (-12848 & 0xffffL))
        .setTag(2696L << 48 | 18856L << 32 | 19445L << 16 | (-61 & 0xffffL));
    BitKeyNode.getOrCreate(2277L << 48 | 9389L << 32 | 22318L << 16 | 31170L)
        .setTag(-11896L << 48 | 1464L << 32 | (-24018 & 0xffffL) << 16 | 18323L);
    BitKeyNode.getOrCreate(-21516L << 48 | (-7165 & 0xffffL) << 32 | (-18800 & 0xffffL) << 16 | 18500L)
        .setTag(2930L << 48 | (-14328 & 0xffffL) << 32 | (-26602 & 0xffffL) << 16 | 29798L);
    BitKeyNode.getOrCreate(-10802L << 48 | (-8524 & 0xffffL) << 32 | 1228L << 16 | (-15202 & 0xffffL))
        .setTag(2214L << 48 | 27498L << 32 | 16657L << 16 | 8145L);
    BitKeyNode.getOrCreate(1272L << 48 | 9941L << 32 | 18834L << 16 | 5417L)
        .setTag(31919L << 48 | 124L << 32 | 20736L << 16 | 7215L);
    BitKeyNode.getOrCreate(21426L << 48 | (-7226 & 0xffffL) << 32 | 11572L << 16 | (-18171 & 0xffffL))
        .setTag(-29082L << 48 | (-11589 & 0xffffL) << 32 | 31237L << 16 | (-16300 & 0xffffL));
    BitKeyNode.getOrCreate(9856L << 48 | (-10273 & 0xffffL) << 32 | (-22474 & 0xffffL) << 16 | 12459L)
        .setTag(27149L << 48 | 13925L << 32 | 6457L << 16 | (-3798 & 0xffffL));
    BitKeyNode.getOrCreate(-23315L << 48 | 26097L << 32 | 25732L << 16 | (-17409 & 0xffffL))
        .setTag(-10430L << 48 | (-22898 & 0xffffL) << 32 | 12852L << 16 | 1563L);
    BitKeyNode.getOrCreate(25598L << 48 | 28301L << 32 | 15169L << 16 | (-26396 & 0xffffL))
        .setTag(19817L << 48 | 8600L << 32 | (-6443 & 0xffffL) << 16 | 11238L);
    BitKeyNode.getOrCreate(21541L << 48 | 4011L << 32 | 13419L << 16 | 26064L)
        .setTag(24664L << 48 | 31143L << 32 | (-15588 & 0xffffL) << 16 | (-14460 & 0xffffL));
    BitKeyNode.getOrCreate(-4596L << 48 | 10458L << 32 | (-4267 & 0xffffL) << 16 | (-15932 & 0xffffL))
        .setTag(8856L << 48 | 15050L << 32 | 19169L << 16 | (-14019 & 0xffffL));
    BitKeyNode.getOrCreate(16350L << 48 | (-10568 & 0xffffL) << 32 | 2825L << 16 | (-1882 & 0xffffL))
        .setTag(24243L << 48 | 16878L << 32 | 21285L << 16 | (-2615 & 0xffffL));
    BitKeyNode.getOrCreate(25624L << 48 | 28299L << 32 | 16252L << 16 | (-14802 & 0xffffL))
        .setTag(-16466L << 48 | 10270L << 32 | 20506L << 16 | 28318L);
    BitKeyNode.getOrCreate(-6673L << 48 | 11058L << 32 | 13234L << 16 | (-19124 & 0xffffL))
        .setTag(30723L << 48 | 28068L << 32 | 32373L << 16 | (-4953 & 0xffffL));
    BitKeyNode.getOrCreate(31497L << 48 | (-30259 & 0xffffL) << 32 | (-19587 & 0xffffL) << 16 | (-3837 & 0xffffL))
        .setTag(-23642L << 48 | 21617L << 32 | 18115L << 16 | (-27523 & 0xffffL));
    BitKeyNode.getOrCreate(-25197L << 48 | (-2936 & 0xffffL) << 32 | 4318L << 16 | 4377L)
        .setTag(-21907L << 48 | 32278L << 32 | (-10594 & 0xffffL) << 16 | 6796L);
    BitKeyNode.getOrCreate(-14502L << 48 | 9430L << 32 | 7518L << 16 | 15778L)
        .setTag(29701L << 48 | 28247L << 32 | 22824L << 16 | (-19727 & 0xffffL));
    BitKeyNode.getOrCreate(-4958L << 48 | (-14940 & 0xffffL) << 32 | 12401L << 16 | (-8433 & 0xffffL))
        .setTag(-11937L << 48 | 16934L << 32 | 17546L << 16 | (-27026 & 0xffffL));
    BitKeyNode.getOrCreate(-17163L << 48 | 26832L << 32 | 15053L << 16 | 21940L)
        .setTag(11621L << 48 | (-1283 & 0xffffL) << 32 | (-30911 & 0xffffL) << 16 | (-10052 & 0xffffL));
    BitKeyNode.getOrCreate(19784L << 48 | (-11627 & 0xffffL) << 32 | 31355L << 16 | 24726L)
        .setTag(11317L << 48 | (-17450 & 0xffffL) << 32 | 28301L << 16 | (-25671 & 0xffffL));
    BitKeyNode.getOrCreate(24934L << 48 | (-16859 & 0xffffL) << 32 | 16905L << 16 | 21002L)
        .setTag(10593L << 48 | 11596L << 32 | 22558L << 16 | (-25291 & 0xffffL));
    BitKeyNode.getOrCreate(21219L << 48 | 3402L << 32 | (-5734 & 0xffffL) << 16 | 6190L)
        .setTag(210L << 48 | 2371L << 32 | 23003L << 16 | 22092L);
    BitKeyNode.getOrCreate(-11423L << 48 | 7198L << 32 | (-23749 & 0xffffL) << 16 | (-11670 & 0xffffL))
        .setTag(31628L << 48 | (-18318 & 0xffffL) << 32 | (-6413 & 0xffffL) << 16 | 17408L);
    BitKeyNode.getOrCreate(-15868L << 48 | (-31105 & 0xffffL) << 32 | 16554L << 16 | (-16066 & 0xffffL))
        .setTag(-31445L << 48 | (-4881 & 0xffffL) << 32 | (-25250 & 0xffffL) << 16 | 22422L);
    BitKeyNode.getOrCreate(-25927L << 48 | 7284L << 32 | 22933L << 16 | (-28678 & 0xffffL))
        .setTag(-26228L << 48 | 31985L << 32 | 17652L << 16 | (-6770 & 0xffffL));
    BitKeyNode.getOrCreate(7632L << 48 | 16573L << 32 | 32474L << 16 | 28917L)
        .setTag(17497L << 48 | (-9674 & 0xffffL) << 32 | 10679L << 16 | (-22447 & 0xffffL));
    BitKeyNode.getOrCreate(7210L << 48 | (-30518 & 0xffffL) << 32 | 15240L << 16 | 12642L)
        .setTag(6572L << 48 | (-18394 & 0xffffL) << 32 | 5244L << 16 | 6658L);
    BitKeyNode.getOrCreate(-19270L << 48 | (-8895 & 0xffffL) << 32 | 7578L << 16 | (-25350 & 0xffffL))
        .setTag(-2844L << 48 | 309L << 32 | (-24028 & 0xffffL) << 16 | (-2172 & 0xffffL));
    BitKeyNode.getOrCreate(-10750L << 48 | 12365L << 32 | (-21265 & 0xffffL) << 16 | (-13708 & 0xffffL))
        .setTag(-26819L << 48 | (-24534 & 0xffffL) << 32 | (-31218 & 0xffffL) << 16 | 11291L);
    BitKeyNode.getOrCreate(-23375L << 48 | 3779L << 32 | 5443L << 16 | (-11213 & 0xffffL))
        .setTag(-27648L << 48 | 28721L << 32 | 28684L << 16 | (-16577 & 0xffffL));
    BitKeyNode.getOrCreate(21935L << 48 | (-11810 & 0xffffL) << 32 | 8989L << 16 | 20941L)
        .setTag(13875L << 48 | 19277L << 32 | (-17965 & 0xffffL) << 16 | 23071L);
    BitKeyNode.getOrCreate(32261L << 48 | 7622L << 32 | (-30775 & 0xffffL) << 16 | 2596L)
        .setTag(13855L << 48 | 28399L << 32 | (-10335 & 0xffffL) << 16 | (-11445 & 0xffffL));
    BitKeyNode.getOrCreate(-28527L << 48 | 5595L << 32 | 13346L << 16 | 16909L)
        .setTag(20684L << 48 | (-541 & 0xffffL) << 32 | 24339L << 16 | 12679L);
    BitKeyNode.getOrCreate(12626L << 48 | (-29309 & 0xffffL) << 32 | (-6207 & 0xffffL) << 16 | (-26018 & 0xffffL))
        .setTag(29745L << 48 | (-31735 & 0xffffL) << 32 | (-4635 & 0xffffL) << 16 | 23685L);
    BitKeyNode.getOrCreate(-27638L << 48 | (-3676 & 0xffffL) << 32 | (-3318 & 0xffffL) << 16 | (-21762 & 0xffffL))
        .setTag(-32207L << 48 | 20039L << 32 | (-2466 & 0xffffL) << 16 | (-29612 & 0xffffL));
    BitKeyNode.getOrCreate(-24857L << 48 | (-15798 & 0xffffL) << 32 | 7404L << 16 | 29155L)
        .setTag(9575L << 48 | 825L << 32 | (-25519 & 0xffffL) << 16 | (-21127 & 0xffffL));
    BitKeyNode.getOrCreate(-19970L << 48 | (-25509 & 0xffffL) << 32 | 16389L << 16 | 1660L)
        .setTag(17776L << 48 | 9792L << 32 | (-21337 & 0xffffL) << 16 | (-5396 & 0xffffL));
    BitKeyNode.getOrCreate(-17922L << 48 | (-22480 & 0xffffL) << 32 | 11266L << 16 | 14111L)
        .setTag(23859L << 48 | (-15585 & 0xffffL) << 32 | (-10172 & 0xffffL) << 16 | 31871L);
    BitKeyNode.getOrCreate(-12191L << 48 | (-28578 & 0xffffL) << 32 | (-7683 & 0xffffL) << 16 | 10721L)
        .setTag(23686L << 48 | 14405L << 32 | (-9363 & 0xffffL) << 16 | 655L);
    BitKeyNode.getOrCreate(-15392L << 48 | 8031L << 32 | 27338L << 16 | 21885L)
        .setTag(-921L << 48 | 15996L << 32 | (-31444 & 0xffffL) << 16 | (-32473 & 0xffffL));
    BitKeyNode.getOrCreate(10124L << 48 | 3781L << 32 | 17659L << 16 | 9358L)
        .setTag(-7505L << 48 | (-22674 & 0xffffL) << 32 | 26035L << 16 | (-27642 & 0xffffL));
    BitKeyNode.getOrCreate(-21745L << 48 | (-8983 & 0xffffL) << 32 | (-21107 & 0xffffL) << 16 | (-25716 & 0xffffL))
        .setTag(-267L << 48 | 15006L << 32 | 14131L << 16 | (-21151 & 0xffffL));
    // The low part -44 becomes 0xFFD4. The sign alone moves it from 0x002C, the field 44 would
    // give, to near the top of the range.
    BitKeyNode.getOrCreate(5791L << 48 | 27244L << 32 | 19737L << 16 | (-44 & 0xffffL))
        .setTag(-4242L << 48 | 32204L << 32 | 9277L << 16 | 1105L);
    BitKeyNode.getOrCreate(-2435L << 48 | 5500L << 32 | 5275L << 16 | (-22919 & 0xffffL))
        .setTag(-19116L << 48 | 11223L << 32 | 24314L << 16 | 27695L);
    BitKeyNode.getOrCreate(-31625L << 48 | 19204L << 32 | 8276L << 16 | (-14345 & 0xffffL))
        .setTag(3972L << 48 | (-10255 & 0xffffL) << 32 | (-14111 & 0xffffL) << 16 | (-10787 & 0xffffL));
    BitKeyNode.getOrCreate(27230L << 48 | (-26135 & 0xffffL) << 32 | (-19270 & 0xffffL) << 16 | 6239L)
        .setTag(-27728L << 48 | 4574L << 32 | (-14120 & 0xffffL) << 16 | (-13166 & 0xffffL));
    BitKeyNode.getOrCreate(-3382L << 48 | (-7748 & 0xffffL) << 32 | 12385L << 16 | 28138L)
        .setTag(-10531L << 48 | 4350L << 32 | (-10875 & 0xffffL) << 16 | 20819L);
    // This tag has only three parts, so bits 48-63 are zero. The tag is 0x0000_6C88_B47E_0DCA:
    // non-negative and below 2^48.
    BitKeyNode.getOrCreate(22706L << 48 | (-27699 & 0xffffL) << 32 | 23577L << 16 | (-2358 & 0xffffL))
        .setTag(27784L << 32 | (-19330 & 0xffffL) << 16 | 3530L);
    BitKeyNode.getOrCreate(7997L << 48 | 30736L << 32 | 6961L << 16 | 24424L)
        .setTag(-16457L << 48 | (-5078 & 0xffffL) << 32 | 26037L << 16 | 20219L);
    BitKeyNode.getOrCreate(15361L << 48 | 15347L << 32 | 30236L << 16 | 3036L)
        .setTag(-22768L << 48 | 11786L << 32 | (-22897 & 0xffffL) << 16 | (-31036 & 0xffffL));
    BitKeyNode.getOrCreate(-14157L << 48 | 3571L << 32 | 13182L << 16 | 28664L)
        .setTag(16798L << 48 | 30732L << 32 | (-28287 & 0xffffL) << 16 | 28100L);
    BitKeyNode.getOrCreate(-9898L << 48 | 6443L << 32 | 8557L << 16 | 22349L)
        .setTag(-4792L << 48 | (-18789 & 0xffffL) << 32 | 8471L << 16 | (-20140 & 0xffffL));
    BitKeyNode.getOrCreate(4204L << 48 | (-32207 & 0xffffL) << 32 | (-624 & 0xffffL) << 16 | (-26142 & 0xffffL))
        .setTag(-538L << 48 | 19927L << 32 | 9936L << 16 | (-19454 & 0xffffL));
    BitKeyNode.getOrCreate(-24822L << 48 | 15719L << 32 | 19401L << 16 | 454L)
        .setTag(-13690L << 48 | (-25455 & 0xffffL) << 32 | (-21151 & 0xffffL) << 16 | 20729L);
    BitKeyNode.getOrCreate(20138L << 48 | (-6836 & 0xffffL) << 32 | 26973L << 16 | 16024L)
        .setTag(21826L << 48 | (-7571 & 0xffffL) << 32 | 30402L << 16 | 11482L);
    BitKeyNode.getOrCreate(-24965L << 48 | (-3182 & 0xffffL) << 32 | 2496L << 16 | (-18719 & 0xffffL))
        .setTag(-10574L << 48 | 28369L << 32 | 14082L << 16 | 22323L);
    BitKeyNode.getOrCreate(11894L << 48 | 30804L << 32 | 32291L << 16 | (-28359 & 0xffffL))
        .setTag(-6014L << 48 | 29435L << 32 | (-28254 & 0xffffL) << 16 | (-13062 & 0xffffL));
    BitKeyNode.getOrCreate(16178L << 48 | 21422L << 32 | (-6709 & 0xffffL) << 16 | (-12044 & 0xffffL))
        .setTag(8187L << 48 | 23003L << 32 | 18465L << 16 | (-15600 & 0xffffL));
    BitKeyNode.getOrCreate(-3071L << 48 | 11460L << 32 | (-23139 & 0xffffL) << 16 | 592L)
        .setTag(25796L << 48 | 12309L << 32 | (-28423 & 0xffffL) << 16 | (-20079 & 0xffffL));
    BitKeyNode.getOrCreate(20040L << 48 | (-11688 & 0xffffL) << 32 | 21071L << 16 | (-3614 & 0xffffL))
        .setTag(17813L << 48 | (-10019 & 0xffffL) << 32 | 2198L << 16 | (-21448 & 0xffffL));
    BitKeyNode.getOrCreate(-31371L << 48 | 1813L << 32 | 24953L << 16 | 12885L)
        .setTag(-29425L << 48 | 17176L << 32 | 15932L << 16 | 816L);
    // The low part 47L gives 0x002F. A positive part in bits 0-15 would need no L to fit, but
    // keeping it matches the other parts.
    BitKeyNode.getOrCreate(31387L << 48 | 13986L << 32 | (-13458 & 0xffffL) << 16 | 47L)
        .setTag(20546L << 48 | (-6187 & 0xffffL) << 32 | (-15588 & 0xffffL) << 16 | 3756L);
    BitKeyNode.getOrCreate(-24216L << 48 | (-4900 & 0xffffL) << 32 | (-24212 & 0xffffL) << 16 | 25527L)
        .setTag(17452L << 48 | 21829L << 32 | 25201L << 16 | (-22129 & 0xffffL));
    BitKeyNode.getOrCreate(-28298L << 48 | (-30800 & 0xffffL) << 32 | (-6771 & 0xffffL) << 16 | 14629L)
        .setTag(-17277L << 48 | 32391L << 32 | (-24231 & 0xffffL) << 16 | 8774L);
    BitKeyNode.getOrCreate(-29778L << 48 | (-10798 & 0xffffL) << 32 | 32449L << 16 | 25016L)
        .setTag(1151L << 48 | (-8394 & 0xffffL) << 32 | (-10609 & 0xffffL) << 16 | (-26097 & 0xffffL));
    BitKeyNode.getOrCreate(-12445L << 48 | (-6198 & 0xffffL) << 32 | 24732L << 16 | (-26232 & 0xffffL))
        .setTag(23500L << 48 | 26357L << 32 | (-21575 & 0xffffL) << 16 | 12723L);
    BitKeyNode.getOrCreate(-17826L << 48 | 30173L << 32 | 4984L << 16 | 13853L)
        .setTag(-9472L << 48 | 10717L << 32 | 11692L << 16 | 31373L);
    BitKeyNode.getOrCreate(-27431L << 48 | (-3996 & 0xffffL) << 32 | 25541L << 16 | 469L)
        .setTag(-2099L << 48 | (-15994 & 0xffffL) << 32 | 20914L << 16 | 3745L);
    BitKeyNode.getOrCreate(-14648L << 48 | 13017L << 32 | (-20769 & 0xffffL) << 16 | (-3767 & 0xffffL))
        .setTag(-10104L << 48 | (-10559 & 0xffffL) << 32 | (-26339 & 0xffffL) << 16 | (-27256 & 0xffffL));
    BitKeyNode.getOrCreate(-19836L << 48 | (-26348 & 0xffffL) << 32 | 7194L << 16 | (-30987 & 0xffffL))
        .setTag(7616L << 48 | 28L << 32 | (-17867 & 0xffffL) << 16 | (-20007 & 0xffffL));
    BitKeyNode.getOrCreate(-20848L << 48 | 29328L << 32 | 12318L << 16 | (-32103 & 0xffffL))
        .setTag(12912L << 48 | (-13354 & 0xffffL) << 32 | (-4913 & 0xffffL) << 16 | (-8528 & 0xffffL));
    BitKeyNode.getOrCreate(-3295L << 48 | 4391L << 32 | 18133L << 16 | (-4792 & 0xffffL))
        .setTag(29757L << 48 | 6265L << 32 | (-3234 & 0xffffL) << 16 | 29044L);
    BitKeyNode.getOrCreate(28783L << 48 | 18857L << 32 | 9443L << 16 | (-7830 & 0xffffL))
        .setTag(-24816L << 48 | 12353L << 32 | 16531L << 16 | 2049L);
    BitKeyNode.getOrCreate(27458L << 48 | 11210L << 32 | (-9317 & 0xffffL) << 16 | (-24314 & 0xffffL))
        .setTag(447L << 48 | (-2080 & 0xffffL) << 32 | (-18968 & 0xffffL) << 16 | (-19108 & 0xffffL));
    BitKeyNode.getOrCreate(5382L << 48 | 17047L << 32 | 389L << 16 | (-27811 & 0xffffL))
        .setTag(-23685L << 48 | (-27530 & 0xffffL) << 32 | 4636L << 16 | (-29742 & 0xffffL));
    BitKeyNode.getOrCreate(4267L << 48 | (-30141 & 0xffffL) << 32 | 6127L << 16 | (-11277 & 0xffffL))
        .setTag(-16737L << 48 | (-14887 & 0xffffL) << 32 | (-19510 & 0xffffL) << 16 | 10774L);
    BitKeyNode.getOrCreate(25683L << 48 | (-18591 & 0xffffL) << 32 | 128L << 16 | 9253L)
        .setTag(15504L << 48 | (-11638 & 0xffffL) << 32 | 29945L << 16 | (-15362 & 0xffffL));
    BitKeyNode.getOrCreate(6761L << 48 | (-3841 & 0xffffL) << 32 | 28247L << 16 | (-17496 & 0xffffL))
        .setTag(11519L << 48 | 4958L << 32 | 17714L << 16 | (-25062 & 0xffffL));
    BitKeyNode.getOrCreate(20557L << 48 | (-7897 & 0xffffL) << 32 | (-14647 & 0xffffL) << 16 | 27161L)
        .setTag(25374L << 48 | 25528L << 32 | 8753L << 16 | 6497L);
    BitKeyNode.getOrCreate(6856L << 48 | (-31230 & 0xffffL) << 32 | (-11314 & 0xffffL) << 16 | 6842L)
        .setTag(-25320L << 48 | 20239L << 32 | (-12053 & 0xffffL) << 16 | (-14709 & 0xffffL));
    BitKeyNode.getOrCreate(30305L << 48 | (-11371 & 0xffffL) << 32 | (-28815 & 0xffffL) << 16 | (-24204 & 0xffffL))
        .setTag(23147L << 48 | 6300L << 32 | (-15903 & 0xffffL) << 16 | (-27100 & 0xffffL));
    BitKeyNode.getOrCreate(3406L << 48 | 16121L << 32 | 22462L << 16 | 18081L)
        .setTag(-12679L << 48 | 23823L << 32 | (-9196 & 0xffffL) << 16 | 13745L);
    BitKeyNode.getOrCreate(-22149L << 48 | (-10349 & 0xffffL) << 32 | 24981L << 16 | (-10461 & 0xffffL))
        .setTag(2068L << 48 | (-19916 & 0xffffL) << 32 | (-32606 & 0xffffL) << 16 | 15728L);
    BitKeyNode.getOrCreate(19351L << 48 | (-12859 & 0xffffL) << 32 | (-28997 & 0xffffL) << 16 | (-27893 & 0xffffL))
        .setTag(2349L << 48 | (-18740 & 0xffffL) << 32 | 16743L << 16 | 30434L);
    BitKeyNode.getOrCreate(-28517L << 48 | (-31764 & 0xffffL) << 32 | (-7126 & 0xffffL) << 16 | 15064L)
        .setTag(-12653L << 48 | 20883L << 32 | 13758L << 16 | (-27555 & 0xffffL));
    BitKeyNode.getOrCreate(-27796L << 48 | 22936L << 32 | (-26141 & 0xffffL) << 16 | 27030L)
        .setTag(26847L << 48 | 11919L << 32 | 9259L << 16 | 1773L);
    BitKeyNode.getOrCreate(-1665L << 48 | 17976L << 32 | 20841L << 16 | (-8262 & 0xffffL))
        .setTag(11020L << 48 | 1331L << 32 | 8667L << 16 | 27424L);
    BitKeyNode.getOrCreate(-18377L << 48 | 1947L << 32 | 21937L << 16 | (-27330 & 0xffffL))
        .setTag(-22501L << 48 | (-20164 & 0xffffL) << 32 | (-32270 & 0xffffL) << 16 | (-21214 & 0xffffL));
    BitKeyNode.getOrCreate(-12527L << 48 | 31715L << 32 | 28605L << 16 | (-29814 & 0xffffL))
        .setTag(-28732L << 48 | (-28465 & 0xffffL) << 32 | (-19327 & 0xffffL) << 16 | (-15069 & 0xffffL));
    BitKeyNode.getOrCreate(-25551L << 48 | 26441L << 32 | 20541L << 16 | (-22409 & 0xffffL))
        .setTag(28700L << 48 | 30318L << 32 | 25029L << 16 | (-27336 & 0xffffL));
    BitKeyNode.getOrCreate(-10037L << 48 | 22176L << 32 | 24525L << 16 | (-22728 & 0xffffL))
        .setTag(-4618L << 48 | 22042L << 32 | (-6856 & 0xffffL) << 16 | (-4145 & 0xffffL));
    BitKeyNode.getOrCreate(3422L << 48 | (-5037 & 0xffffL) << 32 | 25680L << 16 | 29134L)
        .setTag(-15200L << 48 | 31811L << 32 | 25245L << 16 | (-31251 & 0xffffL));
    BitKeyNode.getOrCreate(-22737L << 48 | (-22171 & 0xffffL) << 32 | (-4102 & 0xffffL) << 16 | 14935L)
        .setTag(-18499L << 48 | (-25578 & 0xffffL) << 32 | (-19429 & 0xffffL) << 16 | (-28442 & 0xffffL));
    BitKeyNode.getOrCreate(3368L << 48 | 5112L << 32 | 6679L << 16 | (-28473 & 0xffffL))
        .setTag(-17653L << 48 | 12367L << 32 | 21572L << 16 | 27641L);
    BitKeyNode.getOrCreate(-31803L << 48 | (-323 & 0xffffL) << 32 | 29942L << 16 | (-16476 & 0xffffL))
        .setTag(-1013L << 48 | 21306L << 32 | (-11382 & 0xffffL) << 16 | (-18965 & 0xffffL));
    BitKeyNode.getOrCreate(11036L << 48 | 26545L << 32 | (-19105 & 0xffffL) << 16 | (-5643 & 0xffffL))
        .setTag(-27511L << 48 | (-1488 & 0xffffL) << 32 | 26754L << 16 | 8424L);
    BitKeyNode.getOrCreate(-28061L << 48 | (-24901 & 0xffffL) << 32 | 17952L << 16 | 9521L)
        .setTag(12448L << 48 | (-22636 & 0xffffL) << 32 | (-29157 & 0xffffL) << 16 | 26560L);
    BitKeyNode.getOrCreate(18287L << 48 | (-21975 & 0xffffL) << 32 | (-13295 & 0xffffL) << 16 | (-18070 & 0xffffL))
        .setTag(12869L << 48 | 8660L << 32 | 16808L << 16 | 12191L);
    BitKeyNode.getOrCreate(20541L << 48 | 16953L << 32 | 16790L << 16 | (-19426 & 0xffffL))
        .setTag(3202L << 48 | 15679L << 32 | 23940L << 16 | (-7157 & 0xffffL));
    BitKeyNode.getOrCreate(-10318L << 48 | (-3543 & 0xffffL) << 32 | 13980L << 16 | 8054L)
        .setTag(-9745L << 48 | (-19237 & 0xffffL) << 32 | 22946L << 16 | 16647L);
    BitKeyNode.getOrCreate(7327L << 48 | 17976L << 32 | 12111L << 16 | 21604L)
        .setTag(-8332L << 48 | (-18570 & 0xffffL) << 32 | 7749L << 16 | (-16900 & 0xffffL));
    BitKeyNode.getOrCreate(11721L << 48 | (-973 & 0xffffL) << 32 | (-32567 & 0xffffL) << 16 | 31669L)
        .setTag(-15206L << 48 | (-9491 & 0xffffL) << 32 | 15134L << 16 | 32466L);
    BitKeyNode.getOrCreate(30795L << 48 | 22700L << 32 | (-14252 & 0xffffL) << 16 | 29566L)
        .setTag(-9206L << 48 | 20275L << 32 | (-15091 & 0xffffL) << 16 | (-19692 & 0xffffL));
    BitKeyNode.getOrCreate(22192L << 48 | 19047L << 32 | 15861L << 16 | 14335L)
        .setTag(2173L << 48 | 10215L << 32 | (-13345 & 0xffffL) << 16 | (-26173 & 0xffffL));
    BitKeyNode.getOrCreate(-10199L << 48 | 12379L << 32 | 30470L << 16 | 19464L)
        .setTag(17870L << 48 | (-31071 & 0xffffL) << 32 | (-22993 & 0xffffL) << 16 | (-17272 & 0xffffL));
    BitKeyNode.getOrCreate(25990L << 48 | (-18750 & 0xffffL) << 32 | 12271L << 16 | (-18442 & 0xffffL))
        .setTag(27066L << 48 | 24513L << 32 | 23199L << 16 | 5897L);
    BitKeyNode.getOrCreate(-15303L << 48 | 18161L << 32 | 29212L << 16 | (-18548 & 0xffffL))
        .setTag(21777L << 48 | 1585L << 32 | 19059L << 16 | (-1490 & 0xffffL));
    BitKeyNode.getOrCreate(-28449L << 48 | 18159L << 32 | (-17795 & 0xffffL) << 16 | (-14242 & 0xffffL))
        .setTag(31242L << 48 | (-7154 & 0xffffL) << 32 | (-19130 & 0xffffL) << 16 | (-21190 & 0xffffL));
    BitKeyNode.getOrCreate(28424L << 48 | (-16171 & 0xffffL) << 32 | 14250L << 16 | 28915L)
        .setTag(20056L << 48 | 5064L << 32 | (-22594 & 0xffffL) << 16 | (-1458 & 0xffffL));
    BitKeyNode.getOrCreate(771L << 48 | (-2939 & 0xffffL) << 32 | 2189L << 16 | 12269L)
        .setTag(22564L << 48 | 1301L << 32 | 2022L << 16 | (-11692 & 0xffffL));
    BitKeyNode.getOrCreate(18683L << 48 | 4464L << 32 | 27254L << 16 | 15005L)
        .setTag(-19464L << 48 | 1912L << 32 | 4533L << 16 | (-23247 & 0xffffL));
    BitKeyNode.getOrCreate(15942L << 48 | 28743L << 32 | 12849L << 16 | (-26014 & 0xffffL))
        .setTag(-25200L << 48 | (-22956 & 0xffffL) << 32 | (-23656 & 0xffffL) << 16 | (-13788 & 0xffffL));
    BitKeyNode.getOrCreate(19653L << 48 | 3732L << 32 | 29099L << 16 | 28547L)
        .setTag(-10041L << 48 | (-26305 & 0xffffL) << 32 | (-10243 & 0xffffL) << 16 | (-29655 & 0xffffL));
    BitKeyNode.getOrCreate(-14090L << 48 | 7617L << 32 | 15175L << 16 | (-483 & 0xffffL))
        .setTag(-5471L << 48 | 11657L << 32 | (-27085 & 0xffffL) << 16 | 1810L);
    BitKeyNode.getOrCreate(17361L << 48 | (-24216 & 0xffffL) << 32 | 18005L << 16 | 32562L)
        .setTag(-26970L << 48 | 1770L << 32 | (-16861 & 0xffffL) << 16 | 17638L);
    BitKeyNode.getOrCreate(6226L << 48 | 10872L << 32 | 18878L << 16 | (-19765 & 0xffffL))
        .setTag(28399L << 48 | 12609L << 32 | (-25946 & 0xffffL) << 16 | (-1951 & 0xffffL));
    BitKeyNode.getOrCreate(28756L << 48 | (-11196 & 0xffffL) << 32 | 27170L << 16 | (-26186 & 0xffffL))
        .setTag(1144L << 48 | (-9716 & 0xffffL) << 32 | (-9509 & 0xffffL) << 16 | (-32404 & 0xffffL));
    BitKeyNode.getOrCreate(5120L << 48 | (-30182 & 0xffffL) << 32 | 17788L << 16 | 3999L)
        .setTag(-26468L << 48 | (-11948 & 0xffffL) << 32 | 4518L << 16 | (-30843 & 0xffffL));
    BitKeyNode.getOrCreate(1909L << 48 | (-26677 & 0xffffL) << 32 | 17586L << 16 | 26062L)
        .setTag(-5946L << 48 | 4848L << 32 | 24331L << 16 | 4107L);
    BitKeyNode.getOrCreate(-10489L << 48 | (-8408 & 0xffffL) << 32 | (-14516 & 0xffffL) << 16 | (-24200 & 0xffffL))
        .setTag(4331L << 48 | (-7062 & 0xffffL) << 32 | 24876L << 16 | (-10108 & 0xffffL));
    BitKeyNode.getOrCreate(947L << 48 | (-16266 & 0xffffL) << 32 | 21028L << 16 | 6208L)
        .setTag(27428L << 48 | (-3063 & 0xffffL) << 32 | (-6227 & 0xffffL) << 16 | (-4291 & 0xffffL));
    BitKeyNode.getOrCreate(31959L << 48 | 2740L << 32 | 29391L << 16 | (-23370 & 0xffffL))
        .setTag(21864L << 48 | 25388L << 32 | (-11907 & 0xffffL) << 16 | 28990L);
    BitKeyNode.getOrCreate(4497L << 48 | (-29189 & 0xffffL) << 32 | 9087L << 16 | 29083L)
        .setTag(12394L << 48 | (-12408 & 0xffffL) << 32 | 31328L << 16 | 10595L);
    BitKeyNode.getOrCreate(7071L << 48 | 22416L << 32 | (-17928 & 0xffffL) << 16 | 29662L)
        .setTag(-3917L << 48 | 6523L << 32 | (-6313 & 0xffffL) << 16 | 16144L);
    BitKeyNode.getOrCreate(2313L << 48 | 17707L << 32 | 8238L << 16 | (-29162 & 0xffffL))
        .setTag(8664L << 48 | (-21941 & 0xffffL) << 32 | (-30131 & 0xffffL) << 16 | (-7445 & 0xffffL));
    BitKeyNode.getOrCreate(30844L << 48 | 24415L << 32 | (-29369 & 0xffffL) << 16 | 14397L)
        .setTag(-27163L << 48 | 25979L << 32 | 5765L << 16 | (-29525 & 0xffffL));
    BitKeyNode.getOrCreate(-20510L << 48 | (-17251 & 0xffffL) << 32 | 30611L << 16 | (-27731 & 0xffffL))
        .setTag(-474L << 48 | (-27852 & 0xffffL) << 32 | 29807L << 16 | (-6986 & 0xffffL));
    BitKeyNode.getOrCreate(15941L << 48 | 12477L << 32 | 18757L << 16 | 19153L)
        .setTag(-456L << 48 | (-21973 & 0xffffL) << 32 | (-29989 & 0xffffL) << 16 | 13464L);
    BitKeyNode.getOrCreate(25071L << 48 | 13762L << 32 | (-31094 & 0xffffL) << 16 | 20590L)
        .setTag(24748L << 48 | (-25293 & 0xffffL) << 32 | 5705L << 16 | 27418L);
    BitKeyNode.getOrCreate(-7120L << 48 | (-12257 & 0xffffL) << 32 | 15729L << 16 | 3598L)
        .setTag(26162L << 48 | 12945L << 32 | 30545L << 16 | 20589L);
    BitKeyNode.getOrCreate(-30054L << 48 | 11853L << 32 | 12263L << 16 | (-29043 & 0xffffL))
        .setTag(14144L << 48 | (-10436 & 0xffffL) << 32 | (-27498 & 0xffffL) << 16 | 17205L);
    // The tag's top part -69 gives 0xFFBB, making the tag negative even though its low part 7068
    // is positive.
    BitKeyNode.getOrCreate(7490L << 48 | 17429L << 32 | 23619L << 16 | 23007L)
        .setTag(-69L << 48 | (-25643 & 0xffffL) << 32 | (-29837 & 0xffffL) << 16 | 7068L);
    BitKeyNode.getOrCreate(-11462L << 48 | (-8727 & 0xffffL) << 32 | 22293L << 16 | 21859L)
        .setTag(-23627L << 48 | (-14166 & 0xffffL) << 32 | (-8660 & 0xffffL) << 16 | (-13421 & 0xffffL));
    BitKeyNode.getOrCreate(-23346L << 48 | (-6299 & 0xffffL) << 32 | (-5711 & 0xffffL) << 16 | (-22430 & 0xffffL))
        .setTag(450L << 48 | (-519 & 0xffffL) << 32 | (-15796 & 0xffffL) << 16 | 1446L);
    BitKeyNode.getOrCreate(29029L << 48 | (-26139 & 0xffffL) << 32 | (-25134 & 0xffffL) << 16 | (-31936 & 0xffffL))
        .setTag(-2243L << 48 | (-9486 & 0xffffL) << 32 | 21647L << 16 | (-20214 & 0xffffL));
    BitKeyNode.getOrCreate(-13802L << 48 | 17339L << 32 | (-27194 & 0xffffL) << 16 | (-27927 & 0xffffL))
        .setTag(26144L << 48 | 12481L << 32 | (-2999 & 0xffffL) << 16 | (-21197 & 0xffffL));
    // The key's low part 44 gives 0x002C. In the tag, -140 masks to 65396 = 0xFF74 in bits 32-47.
    BitKeyNode.getOrCreate(7221L << 48 | 26623L << 32 | 7249L << 16 | 44L)
        .setTag(22523L << 48 | (-140 & 0xffffL) << 32 | 19743L << 16 | (-32298 & 0xffffL));
    BitKeyNode.getOrCreate(-17749L << 48 | (-25826 & 0xffffL) << 32 | (-1416 & 0xffffL) << 16 | 25060L)
        .setTag(-19247L << 48 | (-6920 & 0xffffL) << 32 | 29126L << 16 | 5430L);
    BitKeyNode.getOrCreate(24142L << 48 | (-9527 & 0xffffL) << 32 | 15231L << 16 | 25906L)
        .setTag(-19106L << 48 | 12729L << 32 | 5181L << 16 | (-15382 & 0xffffL));
    BitKeyNode.getOrCreate(-10590L << 48 | (-15793 & 0xffffL) << 32 | 20760L << 16 | (-4628 & 0xffffL))
        .setTag(8256L << 48 | 24260L << 32 | (-27285 & 0xffffL) << 16 | 13804L);
    BitKeyNode.getOrCreate(27455L << 48 | 22516L << 32 | 24696L << 16 | 7444L)
        .setTag(-12266L << 48 | 6447L << 32 | (-1225 & 0xffffL) << 16 | 12451L);
    BitKeyNode.getOrCreate(14248L << 48 | (-31156 & 0xffffL) << 32 | (-20677 & 0xffffL) << 16 | (-26438 & 0xffffL))
        .setTag(-24268L << 48 | 7026L << 32 | (-31631 & 0xffffL) << 16 | 31608L);
    BitKeyNode.getOrCreate(-1614L << 48 | (-1522 & 0xffffL) << 32 | 10925L << 16 | 8687L)
        .setTag(-22255L << 48 | 19731L << 32 | 1087L << 16 | 4667L);
    BitKeyNode.getOrCreate(-3230L << 48 | 13237L << 32 | (-3122 & 0xffffL) << 16 | (-30695 & 0xffffL))
        .setTag(2520L << 48 | 22066L << 32 | (-3987 & 0xffffL) << 16 | 21888L);
    BitKeyNode.getOrCreate(26016L << 48 | (-5164 & 0xffffL) << 32 | 10195L << 16 | (-9124 & 0xffffL))
        .setTag(-3588L << 48 | (-24578 & 0xffffL) << 32 | (-29680 & 0xffffL) << 16 | 29394L);
    BitKeyNode.getOrCreate(505L << 48 | 11383L << 32 | (-23396 & 0xffffL) << 16 | 15021L)
        .setTag(-29774L << 48 | 15818L << 32 | 5247L << 16 | (-13353 & 0xffffL));
    BitKeyNode.getOrCreate(-22300L << 48 | 22917L << 32 | (-12558 & 0xffffL) << 16 | 14851L)
        .setTag(-3450L << 48 | (-19577 & 0xffffL) << 32 | (-1793 & 0xffffL) << 16 | (-5388 & 0xffffL));
    BitKeyNode.getOrCreate(31853L << 48 | (-3520 & 0xffffL) << 32 | 23570L << 16 | 17462L)
        .setTag(-17596L << 48 | (-14148 & 0xffffL) << 32 | (-32648 & 0xffffL) << 16 | 10510L);
    BitKeyNode.getOrCreate(-24125L << 48 | (-23295 & 0xffffL) << 32 | 31591L << 16 | (-23516 & 0xffffL))
        .setTag(-30635L << 48 | 13938L << 32 | 24869L << 16 | 29654L);
    BitKeyNode.getOrCreate(16351L << 48 | (-24498 & 0xffffL) << 32 | (-4189 & 0xffffL) << 16 | (-20024 & 0xffffL))
        .setTag(161L << 48 | (-12730 & 0xffffL) << 32 | 23402L << 16 | (-26145 & 0xffffL));
    BitKeyNode.getOrCreate(-25679L << 48 | (-17899 & 0xffffL) << 32 | (-28654 & 0xffffL) << 16 | 25312L)
        .setTag(-21161L << 48 | 32289L << 32 | 19070L << 16 | (-10027 & 0xffffL));
    BitKeyNode.getOrCreate(31310L << 48 | 10293L << 32 | 26593L << 16 | (-10597 & 0xffffL))
        .setTag(-6668L << 48 | 20756L << 32 | 28565L << 16 | (-22805 & 0xffffL));
    BitKeyNode.getOrCreate(24439L << 48 | 23427L << 32 | 27786L << 16 | (-21062 & 0xffffL))
        .setTag(3799L << 48 | (-8530 & 0xffffL) << 32 | (-18390 & 0xffffL) << 16 | 32290L);
    BitKeyNode.getOrCreate(-31794L << 48 | (-2039 & 0xffffL) << 32 | (-23088 & 0xffffL) << 16 | 18571L)
        .setTag(-3163L << 48 | 17660L << 32 | 10143L << 16 | 27203L);
    BitKeyNode.getOrCreate(32098L << 48 | 2145L << 32 | 30759L << 16 | (-29910 & 0xffffL))
        .setTag(-23596L << 48 | 15882L << 32 | 26515L << 16 | 9859L);
    BitKeyNode.getOrCreate(-28498L << 48 | 6891L << 32 | 30481L << 16 | 14320L)
        .setTag(448L << 48 | (-18767 & 0xffffL) << 32 | 9078L << 16 | (-1220 & 0xffffL));
    BitKeyNode.getOrCreate(-28502L << 48 | (-1555 & 0xffffL) << 32 | (-3455 & 0xffffL) << 16 | 18860L)
        .setTag(-18276L << 48 | 31626L << 32 | 2606L << 16 | (-304 & 0xffffL));
    BitKeyNode.getOrCreate(817L << 48 | (-3386 & 0xffffL) << 32 | 1615L << 16 | (-11674 & 0xffffL))
        .setTag(-22255L << 48 | (-19503 & 0xffffL) << 32 | (-3969 & 0xffffL) << 16 | 2076L);
    BitKeyNode.getOrCreate(-28571L << 48 | 21797L << 32 | 5812L << 16 | (-29696 & 0xffffL))
        .setTag(-12186L << 48 | 3426L << 32 | 32085L << 16 | (-6444 & 0xffffL));
    BitKeyNode.getOrCreate(15881L << 48 | (-10081 & 0xffffL) << 32 | 2250L << 16 | 4850L)
        .setTag(-15667L << 48 | (-6179 & 0xffffL) << 32 | (-32309 & 0xffffL) << 16 | (-3745 & 0xffffL));
    BitKeyNode.getOrCreate(-12471L << 48 | 9766L << 32 | 16432L << 16 | (-2200 & 0xffffL))
        .setTag(19793L << 48 | (-18593 & 0xffffL) << 32 | 19695L << 16 | (-19908 & 0xffffL));
    BitKeyNode.getOrCreate(-5930L << 48 | (-16202 & 0xffffL) << 32 | (-28282 & 0xffffL) << 16 | (-3533 & 0xffffL))
        .setTag(17700L << 48 | 25495L << 32 | (-1650 & 0xffffL) << 16 | (-3885 & 0xffffL));
    BitKeyNode.getOrCreate(13425L << 48 | 28680L << 32 | 1670L << 16 | 31596L)
        .setTag(32468L << 48 | (-31584 & 0xffffL) << 32 | 20145L << 16 | (-28288 & 0xffffL));
    BitKeyNode.getOrCreate(8313L << 48 | 11549L << 32 | 25751L << 16 | (-8765 & 0xffffL))
        .setTag(24317L << 48 | 22981L << 32 | 23571L << 16 | 6795L);
    BitKeyNode.getOrCreate(-5812L << 48 | (-3624 & 0xffffL) << 32 | 15629L << 16 | 9571L)
        .setTag(7735L << 48 | (-27986 & 0xffffL) << 32 | 20707L << 16 | 4641L);
    BitKeyNode.getOrCreate(-28362L << 48 | (-9182 & 0xffffL) << 32 | 25393L << 16 | 12348L)
        .setTag(3876L << 48 | (-3391 & 0xffffL) << 32 | (-27715 & 0xffffL) << 16 | 23229L);
    BitKeyNode.getOrCreate(-14291L << 48 | (-16343 & 0xffffL) << 32 | 22011L << 16 | 9341L)
        .setTag(-21568L << 48 | 575L << 32 | 18621L << 16 | 10674L);
    BitKeyNode.getOrCreate(-30622L << 48 | (-9328 & 0xffffL) << 32 | 8641L << 16 | 8504L)
        .setTag(773L << 48 | 23561L << 32 | (-27504 & 0xffffL) << 16 | 17696L);
    BitKeyNode.getOrCreate(-30473L << 48 | 4919L << 32 | 10298L << 16 | (-19144 & 0xffffL))
        .setTag(-29119L << 48 | (-19745 & 0xffffL) << 32 | 7002L << 16 | (-26340 & 0xffffL));
    BitKeyNode.getOrCreate(24442L << 48 | (-6523 & 0xffffL) << 32 | 25058L << 16 | (-4324 & 0xffffL))
        .setTag(-13627L << 48 | (-9602 & 0xffffL) << 32 | 22348L << 16 | (-18754 & 0xffffL));
    BitKeyNode.getOrCreate(15154L << 48 | (-27322 & 0xffffL) << 32 | (-5949 & 0xffffL) << 16 | 15166L)
        .setTag(24015L << 48 | 12868L << 32 | 5177L << 16 | 27138L);
    BitKeyNode.getOrCreate(-11102L << 48 | 18323L << 32 | (-6895 & 0xffffL) << 16 | 17371L)
        .setTag(-13180L << 48 | (-4148 & 0xffffL) << 32 | 5791L << 16 | (-6147 & 0xffffL));
    BitKeyNode.getOrCreate(-30811L << 48 | (-13807 & 0xffffL) << 32 | (-24087 & 0xffffL) << 16 | 17295L)
        .setTag(-21736L << 48 | 5765L << 32 | (-3287 & 0xffffL) << 16 | 3909L);
    BitKeyNode.getOrCreate(-10702L << 48 | 19195L << 32 | (-6474 & 0xffffL) << 16 | 23257L)
        .setTag(26880L << 48 | (-31253 & 0xffffL) << 32 | (-136 & 0xffffL) << 16 | (-23839 & 0xffffL));
    BitKeyNode.getOrCreate(26502L << 48 | (-19065 & 0xffffL) << 32 | (-13735 & 0xffffL) << 16 | (-17957 & 0xffffL))
        .setTag(-25465L << 48 | 10678L << 32 | 26170L << 16 | 10271L);
    BitKeyNode.getOrCreate(16713L << 48 | 15431L << 32 | 5135L << 16 | (-29694 & 0xffffL))
        .setTag(17930L << 48 | 25520L << 32 | (-7679 & 0xffffL) << 16 | (-27341 & 0xffffL));
    BitKeyNode.getOrCreate(15755L << 48 | 9112L << 32 | 13753L << 16 | (-14909 & 0xffffL))
        .setTag(-18420L << 48 | 475L << 32 | 19529L << 16 | 11902L);
    BitKeyNode.getOrCreate(-14394L << 48 | 8298L << 32 | 28801L << 16 | (-24503 & 0xffffL))
        .setTag(13576L << 48 | 22348L << 32 | (-30848 & 0xffffL) << 16 | (-22248 & 0xffffL));
    BitKeyNode.getOrCreate(4592L << 48 | (-10151 & 0xffffL) << 32 | 32281L << 16 | 23015L)
        .setTag(25364L << 48 | 18919L << 32 | (-1166 & 0xffffL) << 16 | (-8576 & 0xffffL));
    BitKeyNode.getOrCreate(-1467L << 48 | (-26677 & 0xffffL) << 32 | 27202L << 16 | 23484L)
        .setTag(-4653L << 48 | 11773L << 32 | (-24784 & 0xffffL) << 16 | 7824L);
    BitKeyNode.getOrCreate(-32589L << 48 | (-23834 & 0xffffL) << 32 | 14381L << 16 | 12975L)
        .setTag(-32134L << 48 | (-16511 & 0xffffL) << 32 | (-9039 & 0xffffL) << 16 | 29574L);
    BitKeyNode.getOrCreate(4649L << 48 | 32175L << 32 | 20483L << 16 | 19032L)
        .setTag(-12482L << 48 | 25653L << 32 | (-20462 & 0xffffL) << 16 | 18860L);
    BitKeyNode.getOrCreate(-8838L << 48 | (-1660 & 0xffffL) << 32 | (-2256 & 0xffffL) << 16 | 14496L)
        .setTag(32091L << 48 | (-5327 & 0xffffL) << 32 | (-30316 & 0xffffL) << 16 | (-15586 & 0xffffL));
    BitKeyNode.getOrCreate(-18159L << 48 | (-30809 & 0xffffL) << 32 | 12482L << 16 | (-20843 & 0xffffL))
        .setTag(-599L << 48 | 12277L << 32 | 25188L << 16 | 25673L);
    BitKeyNode.getOrCreate(14827L << 48 | 2545L << 32 | 22027L << 16 | (-2063 & 0xffffL))
        .setTag(-31623L << 48 | 8810L << 32 | (-31882 & 0xffffL) << 16 | (-24710 & 0xffffL));
    BitKeyNode.getOrCreate(-5563L << 48 | (-14459 & 0xffffL) << 32 | 15656L << 16 | (-8744 & 0xffffL))
        .setTag(8100L << 48 | 17089L << 32 | (-7667 & 0xffffL) << 16 | (-26662 & 0xffffL));
    BitKeyNode.getOrCreate(-6640L << 48 | 31068L << 32 | 10294L << 16 | 51L)
        .setTag(-13056L << 48 | (-25589 & 0xffffL) << 32 | 18728L << 16 | (-19973 & 0xffffL));
    BitKeyNode.getOrCreate(11229L << 48 | (-23786 & 0xffffL) << 32 | 4259L << 16 | 14171L)
        .setTag(-25694L << 48 | 25078L << 32 | 7391L << 16 | 1929L);
    BitKeyNode.getOrCreate(-3779L << 48 | (-31581 & 0xffffL) << 32 | 19998L << 16 | 1300L)
        .setTag(-13672L << 48 | (-31610 & 0xffffL) << 32 | 848L << 16 | (-15767 & 0xffffL));
    BitKeyNode.getOrCreate(-959L << 48 | 6742L << 32 | 32287L << 16 | (-5785 & 0xffffL))
        .setTag(-9508L << 48 | (-13402 & 0xffffL) << 32 | 16455L << 16 | 2064L);
    BitKeyNode.getOrCreate(-19700L << 48 | (-12602 & 0xffffL) << 32 | 28338L << 16 | 1533L)
        .setTag(-32322L << 48 | 19300L << 32 | 9193L << 16 | 32165L);
    BitKeyNode.getOrCreate(4269L << 48 | 28144L << 32 | 4911L << 16 | (-2775 & 0xffffL))
        .setTag(-20228L << 48 | (-21444 & 0xffffL) << 32 | 19804L << 16 | (-24114 & 0xffffL));
    BitKeyNode.getOrCreate(32455L << 48 | (-15734 & 0xffffL) << 32 | 30149L << 16 | (-6632 & 0xffffL))
        .setTag(8643L << 48 | (-25967 & 0xffffL) << 32 | 15769L << 16 | 5401L);
    BitKeyNode.getOrCreate(20337L << 48 | 15927L << 32 | 26694L << 16 | 32221L)
        .setTag(-19903L << 48 | 11144L << 32 | 19487L << 16 | 4017L);
    BitKeyNode.getOrCreate(-18370L << 48 | 7590L << 32 | 29280L << 16 | 16676L)
        .setTag(31512L << 48 | (-19716 & 0xffffL) << 32 | 16322L << 16 | 13169L);
    BitKeyNode.getOrCreate(-24347L << 48 | (-4694 & 0xffffL) << 32 | 21245L << 16 | 5572L)
        .setTag(-31468L << 48 | (-30569 & 0xffffL) << 32 | 5878L << 16 | 6889L);
    // 1024 gives 0x0400 in the key's low field. The tag's low part -32623 masks to 32913 = 0x8091.
    // The most negative allowed part, -32768, would give exactly 0x8000.
    BitKeyNode.getOrCreate(19642L << 48 | 25550L << 32 | 29101L << 16 | 1024L)
        .setTag(4162L << 48 | 17984L << 32 | (-212 & 0xffffL) << 16 | (-32623 & 0xffffL));
    BitKeyNode.getOrCreate(12014L << 48 | 22148L << 32 | 2294L << 16 | 15046L)
        .setTag(-14808L << 48 | (-30443 & 0xffffL) << 32 | (-7407 & 0xffffL) << 16 | (-23246 & 0xffffL));
    BitKeyNode.getOrCreate(-1514L << 48 | 10384L << 32 | 21732L << 16 | 15403L)
        .setTag(-31175L << 48 | (-5304 & 0xffffL) << 32 | 26660L << 16 | 29780L);
    BitKeyNode.getOrCreate(31036L << 48 | (-11026 & 0xffffL) << 32 | 807L << 16 | 4124L)
        .setTag(7410L << 48 | (-30794 & 0xffffL) << 32 | (-11487 & 0xffffL) << 16 | 21423L);
    BitKeyNode.getOrCreate(-20844L << 48 | (-6221 & 0xffffL) << 32 | 17324L << 16 | (-12447 & 0xffffL))
        .setTag(31476L << 48 | 27594L << 32 | 6592L << 16 | (-14697 & 0xffffL));
    BitKeyNode.getOrCreate(23251L << 48 | (-18841 & 0xffffL) << 32 | 3160L << 16 | (-19767 & 0xffffL))
        .setTag(18212L << 48 | 19283L << 32 | (-27789 & 0xffffL) << 16 | (-839 & 0xffffL));
    BitKeyNode.getOrCreate(23930L << 48 | (-16113 & 0xffffL) << 32 | 9183L << 16 | (-15895 & 0xffffL))
        .setTag(23103L << 48 | 29900L << 32 | 16234L << 16 | (-29624 & 0xffffL));
    BitKeyNode.getOrCreate(19383L << 48 | 15182L << 32 | (-32138 & 0xffffL) << 16 | (-5541 & 0xffffL))
        .setTag(8492L << 48 | 21908L << 32 | (-5046 & 0xffffL) << 16 | 7003L);
    BitKeyNode.getOrCreate(-25723L << 48 | (-31552 & 0xffffL) << 32 | 4363L << 16 | 28488L)
        .setTag(10122L << 48 | 32421L << 32 | 30305L << 16 | 22938L);
    BitKeyNode.getOrCreate(-27693L << 48 | 5692L << 32 | 30922L << 16 | 9258L)
        .setTag(17802L << 48 | 28642L << 32 | 5223L << 16 | (-6208 & 0xffffL));
    BitKeyNode.getOrCreate(-32545L << 48 | (-10941 & 0xffffL) << 32 | 10779L << 16 | 17559L)
        .setTag(29664L << 48 | 25774L << 32 | 20474L << 16 | (-23148 & 0xffffL));
    BitKeyNode.getOrCreate(12042L << 48 | (-11821 & 0xffffL) << 32 | 12556L << 16 | 27201L)
        .setTag(-6736L << 48 | 1630L << 32 | 28144L << 16 | (-5000 & 0xffffL));
    BitKeyNode.getOrCreate(16426L << 48 | 11227L << 32 | 6221L << 16 | 5504L)
        .setTag(336L << 48 | 16104L << 32 | (-7005 & 0xffffL) << 16 | 25821L);
    BitKeyNode.getOrCreate(11206L << 48 | (-28186 & 0xffffL) << 32 | (-4702 & 0xffffL) << 16 | (-30064 & 0xffffL))
        .setTag(18156L << 48 | (-27882 & 0xffffL) << 32 | (-10123 & 0xffffL) << 16 | 31886L);
    BitKeyNode.getOrCreate(21023L << 48 | (-366 & 0xffffL) << 32 | (-30543 & 0xffffL) << 16 | (-1458 & 0xffffL))
        .setTag(-30470L << 48 | (-24143 & 0xffffL) << 32 | 4960L << 16 | 25857L);
    BitKeyNode.getOrCreate(13293L << 48 | 7390L << 32 | (-22020 & 0xffffL) << 16 | (-28380 & 0xffffL))
        .setTag(7087L << 48 | (-12452 & 0xffffL) << 32 | 23809L << 16 | (-11629 & 0xffffL));
    // A new pair has to keep the same rules. Each part must be in -32768..32767. Negative parts in
    // the lower three fields need the long mask inside parentheses. Any unmasked part shifted by
    // 32 or 48 needs the L suffix. A part left out counts as a zero field.
    BitKeyNode.getOrCreate(648L << 48 | (-23591 & 0xffffL) << 32 | 3614L << 16 | 7585L)
        .setTag(20486L << 48 | (-12511 & 0xffffL) << 32 | 11994L << 16 | 15053L);
  }
}
