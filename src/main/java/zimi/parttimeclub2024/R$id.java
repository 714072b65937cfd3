/*
 * Gives every view id a name as a public static int that any class can read or reassign. The
 * values share the upper 16 bits 0x7f08 and rise in the ASCII order of the names. Because the
 * fields are not final, they are not constant expressions: javac reads them at run time rather
 * than inlining them, and they cannot be switch case labels, so branching on a clicked view's id
 * needs if/else comparisons. Reassigning a field changes it for every reader in the process.
 */
package zimi.parttimeclub2024;

public final class R$id {
  /**
   * Worked example for matching an id printed in decimal: 0x7f080000 is 2131230720, and banner
   * adds 0x73 (115), giving 2131230835. It is also the lowest value in this class.
   */
  public static int banner = 0x7f080073;

  public static int btApply = 0x7f080084;

  public static int btCancel = 0x7f080085;

  public static int btConfirm = 0x7f080086;

  public static int btCopyUrl = 0x7f080087;

  public static int btDelete = 0x7f080088;

  /**
   * No field holds 0x7f080089, the value between btDelete's 0x7f080088 and this one, so an id
   * cannot be found by adding one to a neighbour's value.
   */
  public static int btFastLogin = 0x7f08008a;

  public static int btGetSmsCode = 0x7f08008b;

  public static int btInstall = 0x7f08008c;

  public static int btSavaCode = 0x7f08008d;

  public static int btSaveBitmap = 0x7f08008e;

  public static int btSaveQrCode = 0x7f08008f;

  public static int btSubmit = 0x7f080090;

  public static int cbAgreement = 0x7f08009c;

  public static int close = 0x7f0800b0;

  public static int et = 0x7f0800f6;

  public static int etCompanyName = 0x7f0800f7;

  public static int etDegree = 0x7f0800f8;

  public static int etDescription = 0x7f0800f9;

  public static int etMajor = 0x7f0800fa;

  public static int etMsg = 0x7f0800fb;

  public static int etPhone = 0x7f0800fc;

  public static int etRealName = 0x7f0800fd;

  public static int etSchoolName = 0x7f0800fe;

  public static int etSearch = 0x7f0800ff;

  public static int etSms = 0x7f080100;

  public static int etUserName = 0x7f080101;

  public static int etWorkDescription = 0x7f080102;

  public static int expandCollapse = 0x7f080107;

  public static int expandableText = 0x7f08010a;

  public static int flIdentity = 0x7f080119;

  public static int flImage = 0x7f08011a;

  public static int flJobTags = 0x7f08011b;

  public static int flRoot = 0x7f08011c;

  public static int flSearch = 0x7f08011d;

  public static int flSquareTips = 0x7f08011e;

  /**
   * flexScene follows flSquareTips because uppercase letters sort before lowercase in ASCII order,
   * so look names up here by that order, not by dictionary order.
   */
  public static int flexScene = 0x7f08011f;

  public static int inputLayout = 0x7f08014c;

  public static int ivAvatar = 0x7f080152;

  public static int ivBackground = 0x7f080153;

  public static int ivBanner = 0x7f080154;

  /**
   * ivClose (0x7f080155) and ivCloseDialog (0x7f080156) are distinct ids, so findViewById with one
   * returns null if the layout declares only the other.
   */
  public static int ivClose = 0x7f080155;

  public static int ivCloseDialog = 0x7f080156;

  public static int ivCollect = 0x7f080157;

  public static int ivCompanyCertification = 0x7f080158;

  public static int ivCompanyLogo = 0x7f080159;

  public static int ivCompanyName = 0x7f08015a;

  public static int ivContactIcon = 0x7f08015b;

  public static int ivDelete = 0x7f08015c;

  public static int ivDescriptionAction = 0x7f08015d;

  public static int ivEducationAction = 0x7f08015f;

  public static int ivHelper = 0x7f080162;

  /**
   * ivInvitePC precedes ivInvitePhone because 'C' sorts before 'h'; the two values differ by one
   * and name different views.
   */
  public static int ivInvitePC = 0x7f080164;

  public static int ivInvitePhone = 0x7f080165;

  public static int ivLargeImage = 0x7f080166;

  public static int ivLogo = 0x7f080167;

  public static int ivMessageAvatar = 0x7f080168;

  public static int ivMineAvatar = 0x7f080169;

  public static int ivMineConfig = 0x7f08016a;

  public static int ivMsg2Publisher = 0x7f08016b;

  public static int ivPicture = 0x7f08016c;

  public static int ivPlazaBg = 0x7f08016e;

  public static int ivPreview = 0x7f08016f;

  public static int ivPublisher = 0x7f080170;

  public static int ivPublisherAvatar = 0x7f080171;

  public static int ivPublisherName = 0x7f080172;

  public static int ivQQCode = 0x7f080173;

  public static int ivQrCode = 0x7f080174;

  public static int ivResumeAvatar = 0x7f080175;

  public static int ivSquareBanner = 0x7f080176;

  public static int ivSquareImg = 0x7f080177;

  public static int ivTopBackground = 0x7f080178;

  public static int ivWorkAction = 0x7f080179;

  public static int ivWxCode = 0x7f08017a;

  public static int layoutUser = 0x7f080184;

  public static int llBottom = 0x7f080190;

  public static int llCompany = 0x7f080191;

  public static int llContact = 0x7f080192;

  public static int llContactMessage = 0x7f080193;

  public static int llMobile = 0x7f080194;

  public static int llPicture = 0x7f080195;

  public static int llPosition = 0x7f080196;

  public static int llQQ = 0x7f080197;

  /**
   * llRoot and llRoots differ by one final letter and by one in value (0x7f080198, 0x7f080199).
   * Because findViewById matches the exact int, swapping them finds no view rather than the
   * neighbouring one.
   */
  public static int llRoot = 0x7f080198;

  public static int llRoots = 0x7f080199;

  public static int llVersion = 0x7f08019a;

  public static int llWechat = 0x7f08019b;

  /**
   * man (0x7f0801a8) and women (0x7f0803aa) sit far apart because position follows the names'
   * ASCII order, not any pairing between them.
   */
  public static int man = 0x7f0801a8;

  public static int nsv = 0x7f0801ff;

  public static int pb = 0x7f080223;

  public static int pbLoading = 0x7f080224;

  public static int pbWeb = 0x7f080225;

  public static int pc = 0x7f080226;

  public static int refreshLayout = 0x7f080254;

  /**
   * rgGender (0x7f080257) and rgSex (0x7f080258) are separate ids, so the code and the layout must
   * name the same one of the two for a lookup to succeed.
   */
  public static int rgGender = 0x7f080257;

  public static int rgSex = 0x7f080258;

  public static int rvAreas = 0x7f080266;

  public static int rvCategory = 0x7f080267;

  public static int rvChatList = 0x7f080268;

  public static int rvHomeBanner = 0x7f080269;

  public static int rvMainTabs = 0x7f08026a;

  public static int rvMessage = 0x7f08026b;

  public static int rvMyApply = 0x7f08026c;

  public static int rvMyCollect = 0x7f08026d;

  public static int rvNotice = 0x7f08026e;

  public static int rvPictures = 0x7f08026f;

  public static int rvPlaza = 0x7f080270;

  public static int rvPositions = 0x7f080271;

  public static int rvQuestions = 0x7f080272;

  public static int rvRecommend = 0x7f080273;

  public static int rvSearch = 0x7f080274;

  public static int rvSquare = 0x7f080275;

  public static int rvWorkExperience = 0x7f080276;

  /**
   * From stateLayout's 0x7f0802b4 to tourist's 0x7f0802f0 the value steps by 0x3c (60), and no
   * field here holds any of the 59 values between them, so neighbouring fields need not have
   * neighbouring values.
   */
  public static int stateLayout = 0x7f0802b4;

  public static int tourist = 0x7f0802f0;

  public static int tvAccount = 0x7f0802fa;

  public static int tvAddress = 0x7f0802fb;

  public static int tvAlbum = 0x7f0802fc;

  public static int tvAnswer = 0x7f0802fd;

  public static int tvBanner = 0x7f0802fe;

  public static int tvBaseEmptyTips = 0x7f0802ff;

  public static int tvBaseTips = 0x7f080300;

  public static int tvBirthday = 0x7f080301;

  public static int tvCamera = 0x7f080302;

  public static int tvCancel = 0x7f080303;

  public static int tvChatContent = 0x7f080304;

  public static int tvChatPerson = 0x7f080305;

  public static int tvCity = 0x7f080307;

  public static int tvCodeFromPhone = 0x7f080308;

  public static int tvCollectList = 0x7f080309;

  public static int tvCompanyName = 0x7f08030a;

  public static int tvConfirm = 0x7f08030b;

  public static int tvContact = 0x7f08030c;

  public static int tvContactMessage = 0x7f08030d;

  public static int tvCooperation = 0x7f08030e;

  public static int tvCounter = 0x7f08030f;

  public static int tvCover = 0x7f080310;

  public static int tvCreateAt = 0x7f080311;

  public static int tvDegree = 0x7f080312;

  public static int tvDescription = 0x7f080313;

  public static int tvDescriptionTips = 0x7f080314;

  public static int tvEducationTips = 0x7f080315;

  public static int tvEmail = 0x7f080316;

  public static int tvGraduate = 0x7f080319;

  public static int tvGraduationDate = 0x7f08031a;

  public static int tvHelper = 0x7f08031b;

  public static int tvHomeCategory = 0x7f08031c;

  public static int tvInvite = 0x7f08031d;

  public static int tvInviteUrl = 0x7f08031e;

  public static int tvJobCompany = 0x7f08031f;

  public static int tvJobPrice = 0x7f080320;

  public static int tvJobRequirement = 0x7f080321;

  public static int tvJobTitle = 0x7f080322;

  public static int tvJobTitleTag = 0x7f080323;

  public static int tvLoginWel = 0x7f080324;

  public static int tvLogout = 0x7f080325;

  public static int tvMainTab = 0x7f080326;

  public static int tvMajor = 0x7f080327;

  public static int tvMarquee = 0x7f080328;

  public static int tvMessage = 0x7f080329;

  public static int tvMineMobile = 0x7f08032a;

  public static int tvMineName = 0x7f08032b;

  public static int tvMobile = 0x7f08032c;

  public static int tvMyApply = 0x7f08032d;

  public static int tvMyCollect = 0x7f08032e;

  public static int tvMyResume = 0x7f08032f;

  public static int tvNewVersion = 0x7f080330;

  public static int tvNoticeTime = 0x7f080331;

  public static int tvOpenMarket = 0x7f080332;

  public static int tvPositionAddress = 0x7f080335;

  public static int tvPositionName = 0x7f080336;

  public static int tvPositionTip = 0x7f080337;

  public static int tvPrivacyAgreement = 0x7f080338;

  public static int tvProgress = 0x7f080339;

  public static int tvProvince = 0x7f08033a;

  public static int tvPublisher = 0x7f08033b;

  public static int tvPublisherName = 0x7f08033c;

  public static int tvQQ = 0x7f08033d;

  public static int tvQrCodeTips = 0x7f08033e;

  public static int tvQualification = 0x7f08033f;

  public static int tvQuestion = 0x7f080340;

  public static int tvRecommendEmpty = 0x7f080341;

  public static int tvReminder = 0x7f080342;

  public static int tvReqAge = 0x7f080343;

  public static int tvReqExperience = 0x7f080344;

  public static int tvReqSex = 0x7f080345;

  public static int tvResumeInfo = 0x7f080346;

  public static int tvResumeMobile = 0x7f080347;

  public static int tvResumeName = 0x7f080348;

  public static int tvSalary = 0x7f080349;

  public static int tvScanCode = 0x7f08034a;

  public static int tvSchoolName = 0x7f08034b;

  public static int tvSearch = 0x7f08034c;

  /**
   * tvSendMsg and tvSendSms are adjacent in value (0x7f08034d, 0x7f08034e) as well as in name, so
   * a one-character slip in the field name still compiles but targets another view.
   */
  public static int tvSendMsg = 0x7f08034d;

  public static int tvSendSms = 0x7f08034e;

  public static int tvShareList = 0x7f08034f;

  public static int tvSkip = 0x7f080350;

  public static int tvSmsDelay = 0x7f080351;

  public static int tvSquare = 0x7f080352;

  public static int tvSquareApply = 0x7f080353;

  public static int tvSquarePrice = 0x7f080354;

  public static int tvSquareTips = 0x7f080355;

  public static int tvSquareTitle = 0x7f080356;

  public static int tvTag = 0x7f080357;

  public static int tvTime = 0x7f080358;

  public static int tvUnsubscribe = 0x7f08035a;

  public static int tvUpdateNotes = 0x7f08035b;

  public static int tvUploadImageCount = 0x7f08035c;

  public static int tvUserAgreement = 0x7f08035d;

  public static int tvUserModeTourist = 0x7f08035e;

  /**
   * tvVersion (0x7f08035f) and llVersion (0x7f08019a) share a suffix but not a value, so each
   * lookup must name the field that matches the view's declared id.
   */
  public static int tvVersion = 0x7f08035f;

  public static int tvWaring = 0x7f080360;

  public static int tvWebTitle = 0x7f080361;

  public static int tvWechat = 0x7f080362;

  public static int tvWorkDescription = 0x7f080363;

  public static int tvWorkIndex = 0x7f080364;

  public static int tvWorkRange = 0x7f080365;

  public static int tvWorkTimeEnd = 0x7f080366;

  public static int tvWorkTimeStart = 0x7f080367;

  public static int tvWorkTips = 0x7f080368;

  /**
   * tv_area is the only name here with an underscore. Since '_' sorts after every capital letter,
   * it comes after tvWorkTips rather than among the tvA names.
   */
  public static int tv_area = 0x7f080369;

  public static int vBottom = 0x7f080391;

  public static int vIndicator = 0x7f080392;

  /**
   * Worked decimal check: vpMain's low half 0x3a2 is 930, so its id prints as 2131230720 + 930 =
   * 2131231650.
   */
  public static int vpMain = 0x7f0803a2;

  public static int vpPositions = 0x7f0803a3;

  public static int webView = 0x7f0803a5;

  /**
   * women holds the highest value here, 0x7f0803aa, so every id in this class lies between
   * banner's 0x7f080073 and this value. An int outside that range is not one of these fields.
   */
  public static int women = 0x7f0803aa;
}
