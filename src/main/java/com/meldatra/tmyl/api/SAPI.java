/*
 * Declares the backend calls the app makes, as a Retrofit service interface. Each abstract method
 * pairs a relative path with a body and with the payload type that BaseResponse wraps. The body is
 * usually a bean from bean.request, but some methods send a bare String, a Map, a List or an enum.
 * Payload types come mostly from bean.response and bean.vo. Retrofit builds the implementation at
 * runtime from the annotation, parameter type and generic return type, so those three are the
 * whole contract, and no state is kept apart from BASE_URL. Several versions of one resource (v1,
 * v2, v3) sit side by side as separate methods, and the order of related calls, such as faceVer
 * before faceVerQuery, is left to whoever subscribes.
 */
package com.meldatra.tmyl.api;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.db.ConfigEntity;
import com.meldatra.tmyl.bean.other.WechatShare;
import com.meldatra.tmyl.bean.other.WxPayAppClientResult;
import com.meldatra.tmyl.bean.request.AcceptDateInviteRequest;
import com.meldatra.tmyl.bean.request.AcceptRequest;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.ActionReportRequest;
import com.meldatra.tmyl.bean.request.ActiveRequest;
import com.meldatra.tmyl.bean.request.ActivityListRequest;
import com.meldatra.tmyl.bean.request.AddFriendRequest;
import com.meldatra.tmyl.bean.request.AdvertisingRequest;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.request.AnchorCommentRequest;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.request.AppDeBuffRequest;
import com.meldatra.tmyl.bean.request.AppPayListRequest;
import com.meldatra.tmyl.bean.request.ApplyListRequest;
import com.meldatra.tmyl.bean.request.AssessAnchorRequest;
import com.meldatra.tmyl.bean.request.AudienceListRequest;
import com.meldatra.tmyl.bean.request.AutoInviteSwitchRequest;
import com.meldatra.tmyl.bean.request.BanRoomSpeakRequest;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.request.BeAngelRequest;
import com.meldatra.tmyl.bean.request.BeforeChatRequest;
import com.meldatra.tmyl.bean.request.BindMobileRequest;
import com.meldatra.tmyl.bean.request.BindWithdrawInfoRequest;
import com.meldatra.tmyl.bean.request.BirthRoomSwitchRequest;
import com.meldatra.tmyl.bean.request.CallRequest;
import com.meldatra.tmyl.bean.request.CancelAccountRequest;
import com.meldatra.tmyl.bean.request.ChangeGenderRequest;
import com.meldatra.tmyl.bean.request.ChangeProfileRequest;
import com.meldatra.tmyl.bean.request.ChatTopMessageRequest;
import com.meldatra.tmyl.bean.request.ChatUserInfoRequest;
import com.meldatra.tmyl.bean.request.CheckCallRequest;
import com.meldatra.tmyl.bean.request.ClanMemberRequest;
import com.meldatra.tmyl.bean.request.ClansOpsRequest;
import com.meldatra.tmyl.bean.request.CloseFriendRequest;
import com.meldatra.tmyl.bean.request.CloseHundredResponsesRequest;
import com.meldatra.tmyl.bean.request.CommentMomentRequest;
import com.meldatra.tmyl.bean.request.CommitWithdrawRequest;
import com.meldatra.tmyl.bean.request.CompetePkgReportRequest;
import com.meldatra.tmyl.bean.request.ConfirmInviteCodeRequest;
import com.meldatra.tmyl.bean.request.ControlMicRequest;
import com.meldatra.tmyl.bean.request.CreateFamilyRequest;
import com.meldatra.tmyl.bean.request.DateInviteRequest;
import com.meldatra.tmyl.bean.request.DealFriendApplyRequest;
import com.meldatra.tmyl.bean.request.DedicationRequest;
import com.meldatra.tmyl.bean.request.DeleteFamilyRequest;
import com.meldatra.tmyl.bean.request.DurationSubsidyDetailRequest;
import com.meldatra.tmyl.bean.request.DynamicLoadRequest;
import com.meldatra.tmyl.bean.request.EditRoomNoticeRequest;
import com.meldatra.tmyl.bean.request.EnableImprintRequest;
import com.meldatra.tmyl.bean.request.ExchangeTalentRewardRequest;
import com.meldatra.tmyl.bean.request.ExclusiveBoonRequest;
import com.meldatra.tmyl.bean.request.ExecuteModeTransferRequest;
import com.meldatra.tmyl.bean.request.ExitAdminRequest;
import com.meldatra.tmyl.bean.request.ExitFamilyRequest;
import com.meldatra.tmyl.bean.request.FaceRateReportRequest;
import com.meldatra.tmyl.bean.request.FaceVerifyRequest;
import com.meldatra.tmyl.bean.request.FamilyApplyHandleRequest;
import com.meldatra.tmyl.bean.request.FamilyApplyModeRequest;
import com.meldatra.tmyl.bean.request.FamilyApplyRequest;
import com.meldatra.tmyl.bean.request.FamilyAuthSetRequest;
import com.meldatra.tmyl.bean.request.FamilyBeforeChatRequest;
import com.meldatra.tmyl.bean.request.FamilyCreateTipsRequest;
import com.meldatra.tmyl.bean.request.FamilyDetailCloseRankRequest;
import com.meldatra.tmyl.bean.request.FamilyDetailMemberRankRequest;
import com.meldatra.tmyl.bean.request.FamilyDetailRequest;
import com.meldatra.tmyl.bean.request.FamilyEntranceRequest;
import com.meldatra.tmyl.bean.request.FamilyFindListRequest;
import com.meldatra.tmyl.bean.request.FamilyInformationRequest;
import com.meldatra.tmyl.bean.request.FamilyJumpSetRequest;
import com.meldatra.tmyl.bean.request.FamilyListWeekStarRequest;
import com.meldatra.tmyl.bean.request.FamilyMemberBlockMsgRequest;
import com.meldatra.tmyl.bean.request.FamilyMemberListRequest;
import com.meldatra.tmyl.bean.request.FamilyMemberRankExplainRequest;
import com.meldatra.tmyl.bean.request.FamilyMemberRankRequest;
import com.meldatra.tmyl.bean.request.FamilyRankExplainRequest;
import com.meldatra.tmyl.bean.request.FamilyRankRequest;
import com.meldatra.tmyl.bean.request.FamilySignRequest;
import com.meldatra.tmyl.bean.request.FateDaySayHelloRequest;
import com.meldatra.tmyl.bean.request.FeedbackRequest;
import com.meldatra.tmyl.bean.request.FindVideoCoverRequest;
import com.meldatra.tmyl.bean.request.FulfillWishRequest;
import com.meldatra.tmyl.bean.request.GachaChickenRequest;
import com.meldatra.tmyl.bean.request.GetBindInfoRequest;
import com.meldatra.tmyl.bean.request.GetCallInfoRequest;
import com.meldatra.tmyl.bean.request.GetIndexByLevelRequest;
import com.meldatra.tmyl.bean.request.GiftsRequest;
import com.meldatra.tmyl.bean.request.GiveFamilyMemberRequest;
import com.meldatra.tmyl.bean.request.GiveLuckRedPacketRequest;
import com.meldatra.tmyl.bean.request.GrabRedEnvelopesRequest;
import com.meldatra.tmyl.bean.request.GreetMessageRequest;
import com.meldatra.tmyl.bean.request.GreetRequest;
import com.meldatra.tmyl.bean.request.GroupMemberListRequest;
import com.meldatra.tmyl.bean.request.GuestFcRequest;
import com.meldatra.tmyl.bean.request.GuestInfoRequest;
import com.meldatra.tmyl.bean.request.GuestLikeRequest;
import com.meldatra.tmyl.bean.request.HandleGuestInviteRequest;
import com.meldatra.tmyl.bean.request.HandleModeTransferRequest;
import com.meldatra.tmyl.bean.request.HangUpRequest;
import com.meldatra.tmyl.bean.request.HomeListRequest;
import com.meldatra.tmyl.bean.request.HomeTopRequest;
import com.meldatra.tmyl.bean.request.HomeWithFilterRequest;
import com.meldatra.tmyl.bean.request.HomeWithNearRequest;
import com.meldatra.tmyl.bean.request.HostTaskRequest;
import com.meldatra.tmyl.bean.request.HostTeamRequest;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;
import com.meldatra.tmyl.bean.request.IntimacyDialogRequest;
import com.meldatra.tmyl.bean.request.InvitationFriendJoinFamilyRequest;
import com.meldatra.tmyl.bean.request.InvitationPeopleRequest;
import com.meldatra.tmyl.bean.request.InviteDataListRequest;
import com.meldatra.tmyl.bean.request.InviteModeTransferRequest;
import com.meldatra.tmyl.bean.request.JoinAdminRequest;
import com.meldatra.tmyl.bean.request.JoinBCPayRequest;
import com.meldatra.tmyl.bean.request.JoinFamilyRequest;
import com.meldatra.tmyl.bean.request.JoinOrLeftTeamRequest;
import com.meldatra.tmyl.bean.request.KickRoomRequest;
import com.meldatra.tmyl.bean.request.LbsLocationRequest;
import com.meldatra.tmyl.bean.request.LeaveMicInfoRequest;
import com.meldatra.tmyl.bean.request.ListCoinsRequest;
import com.meldatra.tmyl.bean.request.LiveEndInfoRequest;
import com.meldatra.tmyl.bean.request.LiveRequest;
import com.meldatra.tmyl.bean.request.LiverDetailRequest;
import com.meldatra.tmyl.bean.request.LockVideoSwitchRequest;
import com.meldatra.tmyl.bean.request.LockscreenRequest;
import com.meldatra.tmyl.bean.request.LoginMobileRequest;
import com.meldatra.tmyl.bean.request.LoginWxRequest;
import com.meldatra.tmyl.bean.request.LoversSendGiftRequest;
import com.meldatra.tmyl.bean.request.LuckyDrawRequest;
import com.meldatra.tmyl.bean.request.ManagerListRequest;
import com.meldatra.tmyl.bean.request.ManagerSettingRequest;
import com.meldatra.tmyl.bean.request.MarkRequest;
import com.meldatra.tmyl.bean.request.MediaKeyRequest;
import com.meldatra.tmyl.bean.request.MemberListRequest;
import com.meldatra.tmyl.bean.request.MobileBindingGuideRequest;
import com.meldatra.tmyl.bean.request.MobileOneKeyVerRequest;
import com.meldatra.tmyl.bean.request.ModifyGenderRequest;
import com.meldatra.tmyl.bean.request.MomentRequest;
import com.meldatra.tmyl.bean.request.MomentUserRequest;
import com.meldatra.tmyl.bean.request.MsgSwitchRequest;
import com.meldatra.tmyl.bean.request.MyFriendsRequest;
import com.meldatra.tmyl.bean.request.MyTeamRequest;
import com.meldatra.tmyl.bean.request.NonageModeRequest;
import com.meldatra.tmyl.bean.request.NoticeUploadAvatarRequest;
import com.meldatra.tmyl.bean.request.OneClickPublishRequest;
import com.meldatra.tmyl.bean.request.OnlineKeepRequest;
import com.meldatra.tmyl.bean.request.OpenRoomRequest;
import com.meldatra.tmyl.bean.request.OthersMomentRequest;
import com.meldatra.tmyl.bean.request.OwnerWelcomeRequest;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.bean.request.PresentGiftRequest;
import com.meldatra.tmyl.bean.request.PriDateCostRequest;
import com.meldatra.tmyl.bean.request.PrivacyRequest;
import com.meldatra.tmyl.bean.request.ProductRequest;
import com.meldatra.tmyl.bean.request.PublishMomentRequest;
import com.meldatra.tmyl.bean.request.QualifiedWorkerRequest;
import com.meldatra.tmyl.bean.request.QuietModeSetRequest;
import com.meldatra.tmyl.bean.request.RandomLuckyDrawGiftRequest;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.bean.request.ReceiveLoveFundRequest;
import com.meldatra.tmyl.bean.request.RecordDetailRequest;
import com.meldatra.tmyl.bean.request.RecordRequest;
import com.meldatra.tmyl.bean.request.RedEnvelopesConfigRequest;
import com.meldatra.tmyl.bean.request.RedEnvelopesListRequest;
import com.meldatra.tmyl.bean.request.RegInfoRequest;
import com.meldatra.tmyl.bean.request.RemarkRequest;
import com.meldatra.tmyl.bean.request.RemoveFamilyMemberRequest;
import com.meldatra.tmyl.bean.request.ReportRequest;
import com.meldatra.tmyl.bean.request.RingingRequest;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.request.RoomRequest;
import com.meldatra.tmyl.bean.request.RoomUserInfoRequest;
import com.meldatra.tmyl.bean.request.RoseRankRequest;
import com.meldatra.tmyl.bean.request.GiftRankRequest;
import com.meldatra.tmyl.bean.request.SODownloadedRequest;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.request.SendGreetRequest;
import com.meldatra.tmyl.bean.request.SendRedEnvelopesRequest;
import com.meldatra.tmyl.bean.request.SendRoomMsgRequest;
import com.meldatra.tmyl.bean.request.ShareInfoRequest;
import com.meldatra.tmyl.bean.request.SimpleGroupInfoRequest;
import com.meldatra.tmyl.bean.request.SimpleInfoRequest;
import com.meldatra.tmyl.bean.request.SingleTeamRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.SwitchTalentIncomeRequest;
import com.meldatra.tmyl.bean.request.TalentCoinRecordRequest;
import com.meldatra.tmyl.bean.request.TaskRewardRequest;
import com.meldatra.tmyl.bean.request.TestPayRequest;
import com.meldatra.tmyl.bean.request.ToFamilySquareRequest;
import com.meldatra.tmyl.bean.request.TvWallNewsRecordsRequest;
import com.meldatra.tmyl.bean.request.UpdateAvatarRequest;
import com.meldatra.tmyl.bean.request.UpdateFamilyRequest;
import com.meldatra.tmyl.bean.request.UpdatePriceRequest;
import com.meldatra.tmyl.bean.request.UpdateVideoCoverRequest;
import com.meldatra.tmyl.bean.request.UserClanRequest;
import com.meldatra.tmyl.bean.request.UserNobleSettingRequest;
import com.meldatra.tmyl.bean.request.V2SendGiftRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.bean.request.VoiceSignatureLikeRequest;
import com.meldatra.tmyl.bean.request.VoiceSignatureRequest;
import com.meldatra.tmyl.bean.request.WeixinPayResult;
import com.meldatra.tmyl.bean.request.WelcomeNewUserRequest;
import com.meldatra.tmyl.bean.request.WishGiftRequest;
import com.meldatra.tmyl.bean.request.WishListRequest;
import com.meldatra.tmyl.bean.request.WithdrawIndexRequest;
import com.meldatra.tmyl.bean.request.WithdrawRecordRequest;
import com.meldatra.tmyl.bean.response.ActivityListResponse;
import com.meldatra.tmyl.bean.response.ActivityTopResponse;
import com.meldatra.tmyl.bean.response.AnchorRankResponse;
import com.meldatra.tmyl.bean.response.AppPayListResponse;
import com.meldatra.tmyl.bean.response.ApplyAnchorResponse;
import com.meldatra.tmyl.bean.response.ApplyListResponse;
import com.meldatra.tmyl.bean.response.AudienceListResponse;
import com.meldatra.tmyl.bean.response.AudioRecordResponse;
import com.meldatra.tmyl.bean.response.BannerResponse;
import com.meldatra.tmyl.bean.response.BeforeChatInfoResponse;
import com.meldatra.tmyl.bean.response.BeforeSendCheckRequest;
import com.meldatra.tmyl.bean.response.BeforeSendCheckResponse;
import com.meldatra.tmyl.bean.response.BlackListResponse;
import com.meldatra.tmyl.bean.response.BreakSingleResponse;
import com.meldatra.tmyl.bean.response.CallInfoResponse;
import com.meldatra.tmyl.bean.response.CallResponse;
import com.meldatra.tmyl.bean.response.CerInfoResponse;
import com.meldatra.tmyl.bean.response.ChangeGenderResponse;
import com.meldatra.tmyl.bean.response.ChatPriceLastWeekResponse;
import com.meldatra.tmyl.bean.response.ChatPriceResponse;
import com.meldatra.tmyl.bean.response.ChatTopMessageResponse;
import com.meldatra.tmyl.bean.response.ChatUserInfoResponse;
import com.meldatra.tmyl.bean.response.CheckBeautyAppResponse;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.CheckShowInviteCodeResponse;
import com.meldatra.tmyl.bean.response.ClanMemberResponse;
import com.meldatra.tmyl.bean.response.ClansListResponse;
import com.meldatra.tmyl.bean.response.CloseFriendRankResponse;
import com.meldatra.tmyl.bean.response.CloseHundredResponsesVo;
import com.meldatra.tmyl.bean.response.CoinRecordResponse;
import com.meldatra.tmyl.bean.response.CompetePkgInfo;
import com.meldatra.tmyl.bean.response.CreateFamilyResponse;
import com.meldatra.tmyl.bean.response.DailyCheckInDetailResponse;
import com.meldatra.tmyl.bean.response.DatingListResponse;
import com.meldatra.tmyl.bean.response.DedicationResponse;
import com.meldatra.tmyl.bean.response.DeleteFamilyResponse;
import com.meldatra.tmyl.bean.response.DurationSubsidyDetailsVO;
import com.meldatra.tmyl.bean.response.DurationSubsidyTaskVO;
import com.meldatra.tmyl.bean.response.DynamicLoadResponse;
import com.meldatra.tmyl.bean.response.EnableImprintVo;
import com.meldatra.tmyl.bean.response.ExchangeTalentRewardResponse;
import com.meldatra.tmyl.bean.response.ExclusiveBoonResponse;
import com.meldatra.tmyl.bean.response.ExitAdminResponse;
import com.meldatra.tmyl.bean.response.ExitFamilyResponse;
import com.meldatra.tmyl.bean.response.FamilyApplyListResponse;
import com.meldatra.tmyl.bean.response.FamilyApplyModeResponse;
import com.meldatra.tmyl.bean.response.FamilyAuthSetResponse;
import com.meldatra.tmyl.bean.response.FamilyBeforeChatResponse;
import com.meldatra.tmyl.bean.response.FamilyCreateTipsResponse;
import com.meldatra.tmyl.bean.response.FamilyDetailCloseRankResponse;
import com.meldatra.tmyl.bean.response.FamilyDetailMemberRankResponse;
import com.meldatra.tmyl.bean.response.FamilyDetailResponse;
import com.meldatra.tmyl.bean.response.FamilyEntranceResponse;
import com.meldatra.tmyl.bean.response.FamilyInformationResponse;
import com.meldatra.tmyl.bean.response.FamilyJumpSetResponse;
import com.meldatra.tmyl.bean.response.FamilyListResponse;
import com.meldatra.tmyl.bean.response.FamilyListWeekStarResponse;
import com.meldatra.tmyl.bean.response.FamilyMemberBlockMsgResponse;
import com.meldatra.tmyl.bean.response.FamilyMemberListResponse;
import com.meldatra.tmyl.bean.response.FamilyMemberRankExplainResponse;
import com.meldatra.tmyl.bean.response.FamilyMemberRankResponse;
import com.meldatra.tmyl.bean.response.FamilyRankExplainResponse;
import com.meldatra.tmyl.bean.response.FamilyRankResponse;
import com.meldatra.tmyl.bean.response.FamilySignResponse;
import com.meldatra.tmyl.bean.response.FateDayResponse;
import com.meldatra.tmyl.bean.response.FindVideoCoverResponse;
import com.meldatra.tmyl.bean.response.FriendIdListResponse;
import com.meldatra.tmyl.bean.response.GetBindInfoResponse;
import com.meldatra.tmyl.bean.response.GetCallInfoResponse;
import com.meldatra.tmyl.bean.response.GetRoomTypesResponse;
import com.meldatra.tmyl.bean.response.GetUserNobleResponse;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.bean.response.GiftsResponse;
import com.meldatra.tmyl.bean.response.GiveFamilyMemberResponse;
import com.meldatra.tmyl.bean.response.GiveLuckRedPacketResponse;
import com.meldatra.tmyl.bean.response.GrabRedEnvelopesResponse;
import com.meldatra.tmyl.bean.response.GreetMessageVO;
import com.meldatra.tmyl.bean.response.GroupMemberListResponse;
import com.meldatra.tmyl.bean.response.GuardRankResponse;
import com.meldatra.tmyl.bean.response.GuestInfoResponse;
import com.meldatra.tmyl.bean.response.GuestLikeResponse;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.response.HomeTopResponse;
import com.meldatra.tmyl.bean.response.HostIndexResponse;
import com.meldatra.tmyl.bean.response.HostLevelTaskResponse;
import com.meldatra.tmyl.bean.response.HostLiveRecruitResponse;
import com.meldatra.tmyl.bean.response.HostTeamResponse;
import com.meldatra.tmyl.bean.response.IntimacyDialogResponse;
import com.meldatra.tmyl.bean.response.InvitationPeopleListResponse;
import com.meldatra.tmyl.bean.response.InviteDataListResponse;
import com.meldatra.tmyl.bean.response.InviteFriendHomeResponse;
import com.meldatra.tmyl.bean.response.InviteShareResponse;
import com.meldatra.tmyl.bean.response.JoinAdminResponse;
import com.meldatra.tmyl.bean.response.JoinFamilyResponse;
import com.meldatra.tmyl.bean.response.LeaveMicInfoResponse;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;
import com.meldatra.tmyl.bean.response.ListHomeWithFilterResponse;
import com.meldatra.tmyl.bean.response.ListHomeWithNearResponse;
import com.meldatra.tmyl.bean.response.ListVipsResponse;
import com.meldatra.tmyl.bean.response.LiveEndInfoResponse;
import com.meldatra.tmyl.bean.response.LiveResponse;
import com.meldatra.tmyl.bean.response.ManagerListResponse;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;
import com.meldatra.tmyl.bean.response.MemberListResponse;
import com.meldatra.tmyl.bean.response.MobileBindingGuideResponse;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.MsgBoxVO;
import com.meldatra.tmyl.bean.response.MyCreditScoreResponse;
import com.meldatra.tmyl.bean.response.MyFansResponse;
import com.meldatra.tmyl.bean.response.MyFollowIdsResponse;
import com.meldatra.tmyl.bean.response.MyFollowResponse;
import com.meldatra.tmyl.bean.response.MyFriendsResponse;
import com.meldatra.tmyl.bean.response.MyGiftsResponse;
import com.meldatra.tmyl.bean.response.MyLevelResponse;
import com.meldatra.tmyl.bean.response.MyPointsResponse;
import com.meldatra.tmyl.bean.response.MyTeamMemberResponse;
import com.meldatra.tmyl.bean.response.MyTeamResponse;
import com.meldatra.tmyl.bean.response.MyWalletResponse;
import com.meldatra.tmyl.bean.response.NewYearInfoResponse;
import com.meldatra.tmyl.bean.response.NobleListResponse;
import com.meldatra.tmyl.bean.response.NonageModeStateResponse;
import com.meldatra.tmyl.bean.response.OneClickPublishResponse;
import com.meldatra.tmyl.bean.response.OneKeyMatchResponse;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.PersonalMediaResponse;
import com.meldatra.tmyl.bean.response.PointRecordResponse;
import com.meldatra.tmyl.bean.response.PopupNoticeResponse;
import com.meldatra.tmyl.bean.response.PraiseBean;
import com.meldatra.tmyl.bean.response.PriceScopeResponse;
import com.meldatra.tmyl.bean.response.ProductListResponse;
import com.meldatra.tmyl.bean.response.QuietModeSetResponse;
import com.meldatra.tmyl.bean.response.RandomVoiceSignatureResponse;
import com.meldatra.tmyl.bean.response.RealPersonVerResponse;
import com.meldatra.tmyl.bean.response.RechargeRecordResponse;
import com.meldatra.tmyl.bean.response.RechargeResponse;
import com.meldatra.tmyl.bean.response.RecordDetailResponse;
import com.meldatra.tmyl.bean.response.RecruitIndexResponse;
import com.meldatra.tmyl.bean.response.RecruitResultResponse;
import com.meldatra.tmyl.bean.response.RecruitSpeedResponse;
import com.meldatra.tmyl.bean.response.RecruitVideoResponse;
import com.meldatra.tmyl.bean.response.RedEnvelopesConfigResponse;
import com.meldatra.tmyl.bean.response.RedEnvelopesListResponse;
import com.meldatra.tmyl.bean.response.RegConfigBean;
import com.meldatra.tmyl.bean.response.RegInfoResponse;
import com.meldatra.tmyl.bean.response.RemoveFamilyMemberResponse;
import com.meldatra.tmyl.bean.response.RoomCheckResponse;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.bean.response.RoomUserInfoResponse;
import com.meldatra.tmyl.bean.response.RoseRankResponse;
import com.meldatra.tmyl.bean.response.GiftRankResponse;
import com.meldatra.tmyl.bean.response.SOInfoResponse;
import com.meldatra.tmyl.bean.response.SearchResponse;
import com.meldatra.tmyl.bean.response.SimpleGroupInfoResponse;
import com.meldatra.tmyl.bean.response.SimpleInfoResponse;
import com.meldatra.tmyl.bean.response.SingleLiveConditionVO;
import com.meldatra.tmyl.bean.response.SingleTeamResponse;
import com.meldatra.tmyl.bean.response.TalentCoinRecordResponse;
import com.meldatra.tmyl.bean.response.TalentCoinRewardResponse;
import com.meldatra.tmyl.bean.response.TalentIncomeInfoResponse;
import com.meldatra.tmyl.bean.response.TaskResponse;
import com.meldatra.tmyl.bean.response.TeamLevelResponse;
import com.meldatra.tmyl.bean.response.TeamMemberDetails;
import com.meldatra.tmyl.bean.response.TeamMemberResponse;
import com.meldatra.tmyl.bean.response.ToFamilySquareResponse;
import com.meldatra.tmyl.bean.response.TvWallNewsRecordsResponse;
import com.meldatra.tmyl.bean.response.UnionPayResult;
import com.meldatra.tmyl.bean.response.UpdateBean;
import com.meldatra.tmyl.bean.response.UpdateFamilyResponse;
import com.meldatra.tmyl.bean.response.UpdateVideoCoverResponse;
import com.meldatra.tmyl.bean.response.UserClanResponse;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.response.UserInfoTaskDataVO;
import com.meldatra.tmyl.bean.response.UserLimitResponse;
import com.meldatra.tmyl.bean.response.ViewPersonalCenterResponse;
import com.meldatra.tmyl.bean.response.ViolationResponse;
import com.meldatra.tmyl.bean.response.VisitorUserResponse;
import com.meldatra.tmyl.bean.response.WalletResponse;
import com.meldatra.tmyl.bean.response.WishGiftVOResponse;
import com.meldatra.tmyl.bean.response.WithdrawIndexResponse;
import com.meldatra.tmyl.bean.response.WithdrawRecordResponse;
import com.meldatra.tmyl.bean.response.WxConfigResponse;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;
import com.meldatra.tmyl.bean.vo.AvatarAuthenticationStatusVO;
import com.meldatra.tmyl.bean.vo.ChatCertificationVO;
import com.meldatra.tmyl.bean.vo.ExamVO;
import com.meldatra.tmyl.bean.vo.GachaChickenVO;
import com.meldatra.tmyl.bean.vo.GreetVO;
import com.meldatra.tmyl.bean.vo.HostTaskResponse;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.bean.vo.InteractiveRewardVO;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;
import com.meldatra.tmyl.bean.vo.LoveFundVO;
import com.meldatra.tmyl.bean.vo.LoversDetailVO;
import com.meldatra.tmyl.bean.vo.MsgListTopTipVO;
import com.meldatra.tmyl.bean.vo.QualifiedWorkerVO;
import com.meldatra.tmyl.bean.vo.RandomLuckyDrawGiftVO;
import com.meldatra.tmyl.bean.vo.RewardLastWeekVO;
import com.meldatra.tmyl.bean.vo.SingleLiveTaskVO;
import com.meldatra.tmyl.bean.vo.SmashEggVO;
import com.meldatra.tmyl.bean.vo.TurntableVO;
import com.meldatra.tmyl.bean.vo.UserLevelVO;
import com.meldatra.tmyl.comm.ChannelUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoint list. Each path has no leading slash, so Retrofit resolves it against the base
 * URL. Every call is a POST whose reply is wrapped in BaseResponse, and each method returns an Observable
 * instead of running the request itself. Several paths appear on more than one method with
 * different body or result types, so check every method that shares a path before changing one.
 */
public interface SAPI {
    /**
     * Interface fields are implicitly public static final. Because this value is not a
     * compile-time constant, ChannelUtil.getBaseUrl() runs once, when SAPI is first initialized
     * (for example on the first read of BASE_URL), and the result stays fixed for the life of the
     * process.
     */
    String BASE_URL = ChannelUtil.getBaseUrl();

    /**
     * 认证信息
     */
    @POST("CerCenter/v1/cerInfo")
    Observable<BaseResponse<CerInfoResponse>> OtherCerInfo();


    /**
     * 校验短信验证码
     */
    @POST("other/v1/verifySmsCode")
    Observable<BaseResponse<Object>> OtherVerifySmsCode(@Body VerifySmsCodeRequest verifySmsCodeRequest);


    /**
     * 获取oss token
     */
    @POST("other/v1/ossToken")
    Observable<BaseResponse<OssToken>> getOssToken();


    /**
     * Same OssToken payload as getOssToken, on the noLogin sub-path of the same resource. Neither
     * method takes a body, so a change to OssToken's fields affects both replies.
     */
    @POST("other/v1/ossToken/noLogin")
    Observable<BaseResponse<OssToken>> getOssTokenNoLogin();
    /**
     * 获取配置信息
     */
    @POST("config/v2")
    Observable<BaseResponse<List<ConfigEntity>>> getConfig(@Body BaseRequest baseRequest);

    /**
     * 检查更新
     */
    @POST("update/v1/check")
    Observable<BaseResponse<UpdateBean>> checkVersion(@Body BaseRequest updateRequest);

    /**
     * Takes no parameter, so Retrofit sends the POST with an empty body. The reply is typed
     * Object, so the payload is not bound to any class; toMsg has the same shape, while the v2
     * to_msg_box call returns MsgBoxVO.
     */
    @POST("log/v1/to_index")
    Observable<BaseResponse<Object>> toIndex();


    /**
     * Posts an AppDeBuffRequest into the log/ group. As with the other log/v1 calls the payload is
     * Object, so changes to this reply need no client type change.
     */
    @POST("log/v1/appDeBuff")
    Observable<BaseResponse<Object>> appDeBuff(@Body AppDeBuffRequest appDeBuffRequest);

    /**
     * The path keeps its capital SO. Paths match by exact string, so lowercasing it to follow the
     * Java name soDownloaded would point at a different endpoint.
     */
    @POST("log/v1/SODownloaded")
    Observable<BaseResponse<Object>> soDownloaded(@Body SODownloadedRequest soDownloadedRequest);


    /**
     * 获取so信息
     */
    @POST("update/v1/getSOInfoV2")
    Observable<BaseResponse<SOInfoResponse>> getSoInfo(@Body BaseRequest baseRequest);

    /**
     * 意见反馈
     */
    @POST("userCenter/v1/getFeedBackUrl")
    Observable<BaseResponse<String>> getFeedBackUrl();

    /**
     * Returns a DynamicLoadResponse for a DynamicLoadRequest. The path segment dynamicload is all
     * lowercase, and the Java name copies that casing.
     */
    @POST("other/v1/dynamicload")
    Observable<BaseResponse<DynamicLoadResponse>> dynamicload(@Body DynamicLoadRequest dynamicLoadRequest);

    /**
     * 用户协议-服务协议
     */
    @POST("other/v1/agreement")
    Observable<BaseResponse<String>> agreement(@Body PrivacyRequest privacyRequest);

    /**
     * 隐私政策
     */
    @POST("other/v1/privacy")
    Observable<BaseResponse<String>> privacy(@Body PrivacyRequest privacyRequest);

    /**
     * Takes no argument, so nothing in the request narrows which recharge users come back. The
     * lowercase r in getrechargeUserList is part of the Java signature, and callers must match it
     * exactly.
     */
    @POST("other/v1/rechargeUserList")
    Observable<BaseResponse<RechargeResponse>> getrechargeUserList();

    @POST("log/v1/active")
    Observable<BaseResponse<Object>> active(@Body ActiveRequest activeRequest);

    /**
     * One of three calls parsed into ListVipsResponse, with getiVipPageData and getiVipV2PageData.
     * They differ only in path, so a field added to ListVipsResponse is read from all three
     * replies.
     */
    @POST("other/v1/sVips")
    Observable<BaseResponse<ListVipsResponse>> getSVIPPageData();

    /**
     * Shares ListVipsResponse with getSVIPPageData and getiVipV2PageData. This call uses
     * other/v1/vips, while the V2 variant lives under pay/listVips/V2.
     */
    @POST("other/v1/vips")
    Observable<BaseResponse<ListVipsResponse>> getiVipPageData();

    /**
     * The V2 list lives under pay/ rather than other/, and its path ends in an uppercase V2 that
     * must be kept as is. It is parsed into the same ListVipsResponse as the two other/v1 calls.
     */
    @POST("pay/listVips/V2")
    Observable<BaseResponse<ListVipsResponse>> getiVipV2PageData();

    /**
     * The read half of the invite code pair. confirmInviteCode posts a ConfirmInviteCodeRequest to
     * user/v1/confirmInviteCode, and both calls live under user/v1.
     */
    @POST("user/v1/checkShowInviteCode")
    Observable<BaseResponse<CheckShowInviteCodeResponse>> checkShowInviteCode();

    /**
     * Sends no body and gets a UserLimitResponse. The name has no get prefix, so search by path
     * rather than by name when tracing it.
     */
    @POST("user/v1/useAppLimit")
    Observable<BaseResponse<UserLimitResponse>> useAppLimit();

    /**
     * Posts a SmsCodeRequest to user/v1/getSmsCode. getVmsCode sends the same SmsCodeRequest type
     * to user/v1/getVmsCode, so a field added for one is sent with both.
     */
    @POST("user/v1/getSmsCode")
    Observable<BaseResponse<Object>> getSmsCode(@Body SmsCodeRequest smsCodeRequest);

    /**
     * Read side of the competePkg pair. competePkgReport posts a CompetePkgReportRequest to the
     * report sub-path of the same resource.
     */
    @POST("other/v1/competePkg/info")
    Observable<BaseResponse<CompetePkgInfo>> getCompetePkgInfo();

    /**
     * Write side of the competePkg pair, with an untyped Object payload, whereas getCompetePkgInfo
     * returns a CompetePkgInfo.
     */
    @POST("other/v1/competePkg/report")
    Observable<BaseResponse<Object>> competePkgReport(@Body CompetePkgReportRequest request);

    /**
     * Sends a plain BaseRequest under log/v1, like chooseMobileReg. BaseRequest is also the body
     * of getConfig, checkVersion, getSoInfo, wxConfig and regConfig, so any field added to it
     * reaches all of those endpoints.
     */
    @POST("log/v1/firstActive")
    Observable<BaseResponse<Object>> firstActive(@Body BaseRequest request);

    /**
     * agreementPay and agreementSms share JoinBCPayRequest and both return a String payload; only
     * the last path segment differs. getSignRes reads a result under the same pay/joinBC prefix.
     */
    @POST("pay/joinBC/agreementPay")
    Observable<BaseResponse<String>> agreementPay(@Body JoinBCPayRequest request);

    /**
     * Same body type and String payload as agreementPay. Because the bean is shared, the server
     * decides which fields of JoinBCPayRequest each path reads.
     */
    @POST("pay/joinBC/agreementSms")
    Observable<BaseResponse<String>> agreementSms(@Body JoinBCPayRequest request);

    /**
     * Takes no body and returns Object, so the sign result it fetches stays untyped. It shares the
     * pay/joinBC prefix with agreementPay and agreementSms.
     */
    @POST("pay/joinBC/getSignRes")
    Observable<BaseResponse<Object>> getSignRes();

    /**
     * The path starts directly with v1/ and has no area segment, like getYZFPay at v1/yzfPay. Both
     * take no body and return a String payload.
     */
    @POST("v1/sandPay")
    Observable<BaseResponse<String>> getSandPay();

    /**
     * No body is sent. The String payload is the whole result, so there is no wrapper bean to
     * extend if the reply grows.
     */
    @POST("other/v1/refreshRcToken")
    Observable<BaseResponse<String>> refreshRcToken();

    /**
     * Another log/v1 call with a BaseRequest body and an Object reply, the same shape as
     * firstActive.
     */
    @POST("log/v1/choose_mobile_reg")
    Observable<BaseResponse<Object>> chooseMobileReg(@Body BaseRequest request);

    /**
     * 人脸识别：刷脸登录人脸识别
     */
    @POST("other/v1/faceVer/query/loginCheck")
    Observable<BaseResponse<UserInfoBean>> faceVerQueryLogin(@Body FaceVerifyRequest basicParams);

    /**
     * getSmashEggVO and getTurntable share LuckyDrawRequest as their body but parse into different
     * VO types, SmashEggVO and TurntableVO.
     */
    @POST("luckyDraw/v1/getSmashEgg")
    Observable<BaseResponse<SmashEggVO>> getSmashEggVO(@Body LuckyDrawRequest basicParams);

    /**
     * Same LuckyDrawRequest body as getSmashEggVO. The parameter is named luckyDrawRequest here
     * and basicParams there, but only the type and the annotation shape the request.
     */
    @POST("luckyDraw/v1/getTurntable")
    Observable<BaseResponse<TurntableVO>> getTurntable(@Body LuckyDrawRequest luckyDrawRequest);

    /**
     * 爱心基金
     */
    @POST("luckyDraw/v1/getLoveFund")
    Observable<BaseResponse<LoveFundVO>> getLoveFundVO();

    /**
     * 领取爱心基金
     */
    @POST("luckyDraw/v1/receiveLoveFund")
    Observable<BaseResponse<LoveFundVO>> receiveLoveFund(@Body ReceiveLoveFundRequest request);

    /**
     * Unlike the two luckyDraw calls above, this one has its own GachaChickenRequest body. Its
     * parameter is still named luckyDrawRequest, which has no effect on what is sent.
     */
    @POST("luckyDraw/v1/getGachaChicken")
    Observable<BaseResponse<GachaChickenVO>> getGachaChickenVO(@Body GachaChickenRequest luckyDrawRequest);

    /**
     * Also under luckyDraw/v1, with its own request and VO types, RandomLuckyDrawGiftRequest and
     * RandomLuckyDrawGiftVO.
     */
    @POST("luckyDraw/v1/getRandomLuckyDrawGift")
    Observable<BaseResponse<RandomLuckyDrawGiftVO>> getRandomLuckyDrawGift(@Body RandomLuckyDrawGiftRequest request);

    /**
     * Write half of the video cover pair. queryVideoCover reads covers under the same
     * userCenter/v1 prefix with its own request and response types.
     */
    @POST("userCenter/v1/updateVideoCoverByUser")
    Observable<BaseResponse<UpdateVideoCoverResponse>> updateVideoCoverByUser(@Body UpdateVideoCoverRequest request);

    /**
     * Read half of the video cover pair; the write is updateVideoCoverByUser. The two use separate
     * request beans, so a new field must be added to each.
     */
    @POST("userCenter/v1/queryVideoCover")
    Observable<BaseResponse<FindVideoCoverResponse>> queryVideoCover(@Body FindVideoCoverRequest request);

    /**
     * getAppPayList and getWxAppPayList post the same AppPayListRequest and parse the same
     * AppPayListResponse; only the path differs.
     */
    @POST("pay/getAppPayList")
    Observable<BaseResponse<AppPayListResponse>> getAppPayList(@Body AppPayListRequest request);

    /**
     * Family membership calls come in pairs. joinFamily and exitFamily use the joinFamily and
     * exitFamily paths, while joinFamilyForAdmin and exitFamilyForAdmin use joinAdmin and
     * exitAdmin; each call has its own request and response beans.
     */
    @POST("family/v1/joinFamily")
    Observable<BaseResponse<JoinFamilyResponse>> joinFamily(@Body JoinFamilyRequest request);

    /**
     * The Java name joinFamilyForAdmin differs from the last path segment joinAdmin. Match by path
     * when checking it against the server.
     */
    @POST("family/v1/joinAdmin")
    Observable<BaseResponse<JoinAdminResponse>> joinFamilyForAdmin(@Body JoinAdminRequest request);

    /**
     * Counterpart of joinFamily, with ExitFamilyRequest and ExitFamilyResponse.
     */
    @POST("family/v1/exitFamily")
    Observable<BaseResponse<ExitFamilyResponse>> exitFamily(@Body ExitFamilyRequest request);

    /**
     * Counterpart of joinFamilyForAdmin. Again the name says ForAdmin while the path segment is
     * exitAdmin.
     */
    @POST("family/v1/exitAdmin")
    Observable<BaseResponse<ExitAdminResponse>> exitFamilyForAdmin(@Body ExitAdminRequest request);

    /**
     * Takes a FamilyFindListRequest and returns a FamilyListResponse. queryFamilyApplyList and
     * queryFamilyRank use other request beans under the same family/v1 prefix.
     */
    @POST("family/v1/queryFamilyList")
    Observable<BaseResponse<FamilyListResponse>> queryFamilyList(@Body FamilyFindListRequest request);

    /**
     * The path segment familySignByUser matches the Java name. The body class is
     * FamilySignRequest, and the local parameter name has no bearing on the request.
     */
    @POST("family/v1/familySignByUser")
    Observable<BaseResponse<FamilySignResponse>> familySignByUser(@Body FamilySignRequest familySignRequest);

    /**
     * The path segment starts with a capital O (OneClickPublishing), while the Java name is
     * oneClickPublishing. The annotation string is what reaches the server.
     */
    @POST("family/v1/OneClickPublishing")
    Observable<BaseResponse<OneClickPublishResponse>> oneClickPublishing(@Body OneClickPublishRequest request);

    /**
     * Takes a FamilyCreateTipsRequest and returns a FamilyCreateTipsResponse. Creating the family
     * itself is a separate call, createFamily on family/v1/createFamily.
     */
    @POST("family/v1/familyCreateTips")
    Observable<BaseResponse<FamilyCreateTipsResponse>> familyCreateTips(@Body FamilyCreateTipsRequest request);

    /**
     * Version 2 of checkIn returns DailyCheckInDetailResponse, the same type as getSignInData on
     * v1 dailyCheckInDetail. The v1 checkIn/click call returns CheckInResponse instead, so keep
     * these three straight when editing.
     */
    @POST("userCenter/v2/checkIn")
    Observable<BaseResponse<DailyCheckInDetailResponse>> checkInV2();

    /**
     * Read half of activity/v1/guide/mobile. getMobileBinding posts a MobileBindingGuideRequest to
     * the binding sub-path.
     */
    @POST("activity/v1/guide/mobile/info")
    Observable<BaseResponse<MobileBindingGuideResponse>> getMobileInfo();

    /**
     * Despite the get prefix, this posts a MobileBindingGuideRequest and gets back an untyped
     * Object payload.
     */
    @POST("activity/v1/guide/mobile/binding")
    Observable<BaseResponse<Object>> getMobileBinding(@Body MobileBindingGuideRequest request);

    /**
     * A userCenter v2 call that takes an EnableImprintRequest and returns EnableImprintVo. That
     * reply type is spelled Vo and is imported from bean.response, not bean.vo.
     */
    @POST("userCenter/v2/enableImprint")
    Observable<BaseResponse<EnableImprintVo>> enableImprint(@Body EnableImprintRequest enableImprintRequest);

    /**
     * Posts a MobileOneKeyVerRequest and returns a String. The one-key login calls are separate:
     * getMobileOneKey and mobileOnekey.
     */
    @POST("userCenter/v2/bindMobileByOneKey")
    Observable<BaseResponse<String>> getBindMobileByOneKey(@Body MobileOneKeyVerRequest request);

    /**
     * 获取用户信息
     */
    @POST("userCenter/v1/detail")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    /**
     * CerCenter/v1/checkVer shares RealPersonRequest with getAvatarCer2 and getRealPersonCer, so
     * that bean's fields go to all three paths.
     */
    @POST("CerCenter/v1/checkVer")
    Observable<BaseResponse<RealPersonVerResponse>> getCheckVer(@Body RealPersonRequest request);

    /**
     * 充值记录
     */
    @POST("userCenter/v1/rechargeRecord")
    Observable<BaseResponse<RechargeRecordResponse>> rechargeRecord(@Body PagerRequest pagerRequest);

    /**
     * 黑名单
     */
    @POST("userCenter/v1/blackList")
    Observable<BaseResponse<BlackListResponse>> getBlockUser(@Body PagerRequest pagerRequest);

    /**
     * 获取语音签名
     */
    @POST("userCenter/v1/getRandomVoiceSignature")
    Observable<BaseResponse<RandomVoiceSignatureResponse>> getRandomVoiceSignature();

    /**
     * 修改语音签名
     */
    @POST("userCenter/v1/updateVoiceSignature")
    Observable<BaseResponse<String>> updateRandomVoiceSignature(@Body VoiceSignatureRequest voiceSignatureRequest);

    /**
     * 意见反馈
     */
    @POST("userCenter/v1/feedback")
    Observable<BaseResponse<Object>> feedback(@Body FeedbackRequest feedbackRequest);

    /**
     * 修改语音价格
     */
    @POST("userCenter/v1/updateVoicePrice")
    Observable<BaseResponse<Object>> updateVoicePrice(@Body UpdatePriceRequest updateVoicePriceRequest);

    /**
     * 修改视频聊价格
     */
    @POST("userCenter/v1/updateVideoPrice")
    Observable<BaseResponse<Object>> updateVideoPrice(@Body UpdatePriceRequest updateVideoPriceRequest);

    /**
     * Posts a SwitchTalentIncomeRequest and returns Object. talentIncomeInfo, talentCoinRecord and
     * exchangeTalentReward belong to the same userCenter/v1 talent group.
     */
    @POST("userCenter/v1/switchTalentIncome")
    Observable<BaseResponse<Object>> switchTalentIncome(@Body SwitchTalentIncomeRequest request);

    /**
     * Takes no body and returns a TalentCoinRewardResponse, a different type from the
     * ExchangeTalentRewardResponse that exchangeTalentReward returns.
     */
    @POST("userCenter/v1/talentCoinReward")
    Observable<BaseResponse<TalentCoinRewardResponse>> talentCoinReward();

    /**
     * Takes a RecordRequest and returns a CoinRecordResponse. talentCoinRecord has its own
     * TalentCoinRecordRequest and response types, so the two record lists are not interchangeable.
     */
    @POST("userCenter/v1/coinRecord")
    Observable<BaseResponse<CoinRecordResponse>> coinRecord(@Body RecordRequest recordRequest);

    /**
     * A msg/v1 call with a FaceRateReportRequest and an Object reply. lockscreen, right after it,
     * has the same shape with its own request type.
     */
    @POST("msg/v1/faceRateReport")
    Observable<BaseResponse<Object>> faceRateReport(@Body FaceRateReportRequest faceRateReportRequest);

    /**
     * Same shape as faceRateReport: its own request bean and an untyped reply.
     */
    @POST("msg/v1/lockscreen")
    Observable<BaseResponse<Object>> lockscreen(@Body LockscreenRequest lockscreenRequest);

    /**
     * 删除朋友圈 接口
     */
    @POST("moment/v1/m")
    Observable<BaseResponse<Object>> deleteMoment(@Body String deleteMomentRequest);

    /**
     * 获取我的积分列表
     */
    @POST("userCenter/v1/pointRecord")
    Observable<BaseResponse<PointRecordResponse>> getPointRecordList(@Body PagerRequest pagerRequest);

    /**
     * Takes a ProductRequest and returns a ProductListResponse. getCoinsList on other/v2/coins is
     * a separate listing that takes a ListCoinsRequest.
     */
    @POST("product/v1/list")
    Observable<BaseResponse<ProductListResponse>> getProductList(@Body ProductRequest productRequest);

    /**
     * No body is sent. The greeting comes back as a bare String, unlike getGreetMessages, which
     * returns a GreetMessageVO.
     */
    @POST("user/v1/randomGreetMessage")
    Observable<BaseResponse<String>> getRandomGreetMessage();

    /**
     * 获取常用语
     */
    @POST("user/v1/getGreetMessages")
    Observable<BaseResponse<GreetMessageVO>> getGreetMessages();

    /**
     * 保存常用语
     */
    @POST("user/v1/saveGreetMessage")
    Observable<BaseResponse<Object>> getSaveGreetMessage(@Body GreetMessageRequest request);

    /**
     * 删除常用语
     */
    @POST("user/v1/deleteGreetMessage")
    Observable<BaseResponse<Object>> getDeleteGreetMessage(@Body GreetMessageRequest request);

    /**
     * 获取签到详情
     */
    @POST("userCenter/v1/dailyCheckInDetail")
    Observable<BaseResponse<DailyCheckInDetailResponse>> getSignInData();

    /**
     * 签到结果接口
     */
    @POST("userCenter/v1/checkIn/click")
    Observable<BaseResponse<CheckInResponse>> checkInClick();

    /**
     * 绑定提现账户信息
     */
    @POST("userWallet/v1/bindWithdrawInfo")
    Observable<BaseResponse<Object>> bindWithdrawInfo(@Body BindWithdrawInfoRequest request);

    /** The same binding, as the older bind screen sends it. */
    @POST("userWallet/v1/bindWithdrawInfo")
    Observable<BaseResponse<Object>> bindWithdrawWay(@Body com.meldatra.tmyl.bean.request.BindWithdrawWayRequest request);

    /**
     * Takes an AccostRequest body. The reply is an untyped Object, so any data in it is not bound
     * to a class.
     */
    @POST("user/v1/accostFemale")
    Observable<BaseResponse<Object>> getAccostFemale(@Body AccostRequest request);

    /**
     * This path has an extra action/ segment (user/action/v1/report). It is not the same as
     * user/v1/report used by report(ReportRequest), so the two must not be confused.
     */
    @POST("user/action/v1/report")
    Observable<BaseResponse<Object>> getActionReport(@Body ActionReportRequest request);

    /**
     * Posts a CloseHundredResponsesRequest and gets a CloseHundredResponsesVo. The read on the
     * same user/v1 prefix is getHundred on hundredResponses, which returns HundredResponseVO.
     */
    @POST("user/v1/hundredResSwitch")
    Observable<BaseResponse<CloseHundredResponsesVo>> hundredResSwitch(@Body CloseHundredResponsesRequest request);

    /**
     * Paired with getCancelSmsCode under user/v1. This declaration fixes only the
     * CancelAccountRequest body and the untyped reply.
     */
    @POST("user/v1/cancelAccount")
    Observable<BaseResponse<Object>> getCancelAccount(@Body CancelAccountRequest request);

    /**
     * Takes no body and types its payload as a String, whereas getSmsCode types its reply as
     * Object.
     */
    @POST("user/v1/getCancelSmsCode")
    Observable<BaseResponse<String>> getCancelSmsCode();

    /**
     * The first of the recruit/v1 calls. getUpdateUser and getDirectOpen send no body and return
     * Object, while getHomeIndex, getVideos, getToSpeed and getResult return typed recruit
     * responses.
     */
    @POST("recruit/v1/updateUser")
    Observable<BaseResponse<Object>> getUpdateUser();

    /**
     * Same empty body and Object reply as getUpdateUser.
     */
    @POST("recruit/v1/directOpen")
    Observable<BaseResponse<Object>> getDirectOpen();

    /**
     * The Java name getHomeIndex does not match the recruit/v1/getIndex path. Other index calls
     * use other types: anchorCenter/v1/getIndex (getAnchorCenterData) and
     * hostLevel/v1/getRecruitIndex.
     */
    @POST("recruit/v1/getIndex")
    Observable<BaseResponse<RecruitIndexResponse>> getHomeIndex();

    /**
     * Takes no body and returns a RecruitVideoResponse, so nothing in the request narrows which
     * videos come back.
     */
    @POST("recruit/v1/getVideos")
    Observable<BaseResponse<RecruitVideoResponse>> getVideos();

    /**
     * The only recruit/v1 call that sends a body, a MarkRequest. The reply is untyped.
     */
    @POST("recruit/v1/markView")
    Observable<BaseResponse<Object>> getMarkView(@Body MarkRequest request);

    /**
     * Takes no body and returns a RecruitSpeedResponse. The method is named getToSpeed after the
     * toSpeed path segment.
     */
    @POST("recruit/v1/toSpeed")
    Observable<BaseResponse<RecruitSpeedResponse>> getToSpeed();

    /**
     * Takes no body and returns a RecruitResultResponse. The generic name getResult says nothing
     * of the recruit path, so check the annotation before reusing it.
     */
    @POST("recruit/v1/getResult")
    Observable<BaseResponse<RecruitResultResponse>> getResult();

    /**
     * A taskCenter/v2 call, like getTaskCenterList on taskCenter/v2/list. receiveAward uses
     * taskCenter/receiveAward, which has no version segment.
     */
    @POST("taskCenter/v2/userInfoTaskData")
    Observable<BaseResponse<UserInfoTaskDataVO>> getUserInfoTaskData();

    /**
     * 房间管理员设置
     */
    @POST("room/v1/managerSetting")
    Observable<BaseResponse<Object>> roomManagerSetting(@Body ManagerSettingRequest managerSettingRequest);

    /**
     * Takes no body and returns a RoomCheckResponse. Nothing in the request selects a room, unlike
     * getRoomInfo, which posts a RoomRequest.
     */
    @POST("room/v1/roomCheck")
    Observable<BaseResponse<RoomCheckResponse>> roomCheck();

    /**
     * Takes a BanRoomSpeakRequest body. Like kickRoom and micControl, the reply is an untyped
     * Object.
     */
    @POST("room/v1/banRoomSpeak")
    Observable<BaseResponse<Object>> banRoomSpeak(@Body BanRoomSpeakRequest banRoomSpeakRequest);

    /**
     * 房间列表
     */
    @POST("room/v1/roomList")
    Observable<BaseResponse<RoomListResponse>> getRoomList(@Body RoomListRequest roomListRequest);

    /**
     * 进入房间
     */
    @POST("room/v1/joinRoom")
    Observable<BaseResponse<RoomInfoResponse>> joinRoom(@Body RoomRequest roomRequest);

    /**
     * 离开房间
     */
    @POST("room/v1/leaveRoom")
    Observable<BaseResponse<Object>> leaveRoom(@Body RoomRequest roomRequest);

    /**
     * 申请上麦
     */
    @POST("room/v1/mic/apply")
    Observable<BaseResponse<Object>> micApply(@Body RoomRequest roomRequest);

    /**
     * 取消上麦申请
     */
    @POST("room/v1/mic/applyCancel")
    Observable<BaseResponse<Object>> micApplyCancel(@Body RoomRequest roomRequest);

    /**
     * 拒绝连麦申请
     */
    @POST("room/v1/mic/rejectApply")
    Observable<BaseResponse<Object>> rejectMicApply(@Body KickRoomRequest kickRoomRequest);

    /**
     * Takes a ControlMicRequest body. micApply and micApplyCancel take a plain RoomRequest
     * instead, and rejectMicApply takes a KickRoomRequest.
     */
    @POST("room/v1/mic/control")
    Observable<BaseResponse<Object>> micControl(@Body ControlMicRequest controlMicRequest);

    /**
     * KickRoomRequest is also the body of rejectMicApply and unBlocked, so any field added to it
     * is sent on all three paths.
     */
    @POST("room/v1/kickRoom")
    Observable<BaseResponse<Object>> kickRoom(@Body KickRoomRequest kickRoomRequest);

    /**
     * 房间内 已申请连麦用户列表
     */
    @POST("room/v1/apply/list")
    Observable<BaseResponse<ApplyListResponse>> getApplyList(@Body ApplyListRequest applyListRequest);

    /**
     * 设置房间公告
     */
    @POST("room/v1/editRoomNotice")
    Observable<BaseResponse<Object>> editRoomNotice(@Body EditRoomNoticeRequest editRoomNoticeRequest);

    /**
     * Takes a SendRoomMsgRequest body and returns Object. Family chat goes through other family/v1
     * calls, such as sendChatTopMessage.
     */
    @POST("room/v1/sendRoomMsg")
    Observable<BaseResponse<Object>> sendRoomMsg(@Body SendRoomMsgRequest request);

    /**
     * Takes a RoomUserInfoRequest and returns a RoomUserInfoResponse. The parameter is named
     * roomRequest, but its type is not RoomRequest.
     */
    @POST("room/v1/userInfo")
    Observable<BaseResponse<RoomUserInfoResponse>> getRoomUserInfo(@Body RoomUserInfoRequest roomRequest);

    /**
     * Takes a BeAngelRequest body and returns an untyped reply, so no result fields are parsed.
     */
    @POST("room/v1/beAngel")
    Observable<BaseResponse<Object>> beAngel(@Body BeAngelRequest beAngelRequest);

    /**
     * 获取房间类型
     */
    @POST("room/v1/getRoomTypes")
    Observable<BaseResponse<GetRoomTypesResponse>> getRoomTypes();

    /**
     * 获取房间信息
     */
    @POST("room/v1/getRoomInfo")
    Observable<BaseResponse<RoomInfoResponse>> getRoomInfo(@Body RoomRequest roomRequest);

    /**
     * 获取管理员列表
     */
    @POST("room/v1/managerList")
    Observable<BaseResponse<ManagerListResponse>> getManagerList(@Body ManagerListRequest managerListRequest);

    /**
     * Takes a NoticeUploadAvatarRequest body and returns an untyped reply. The next two date calls
     * reuse the parameter name noticeUploadAvatarRequest for other types, which does not change
     * what they send.
     */
    @POST("room/v1/noticeUploadAvatar")
    Observable<BaseResponse<Object>> noticeUploadAvatar(@Body NoticeUploadAvatarRequest noticeUploadAvatarRequest);

    /**
     * 发起约会邀请
     */
    @POST("room/v1/dateInvite")
    Observable<BaseResponse<Object>> dateInvite(@Body DateInviteRequest noticeUploadAvatarRequest);

    /**
     * 接受/拒绝朋友的约会
     */
    @POST("room/v1/acceptDateInvite")
    Observable<BaseResponse<RoomInfoResponse>> acceptDateInvite(@Body AcceptDateInviteRequest noticeUploadAvatarRequest);

    /**
     * Takes a PriDateCostRequest body. The reply is untyped, so any cost figure in it is not bound
     * to a field.
     */
    @POST("room/v1/priDateCost")
    Observable<BaseResponse<Object>> priDateCost(@Body PriDateCostRequest priDateCostRequest);

    /**
     * 观众列表
     */
    @POST("room/v1/audience/list")
    Observable<BaseResponse<AudienceListResponse>> getAudienceList(@Body AudienceListRequest audienceListRequest);

    /**
     * The parameter is named audienceListRequest, but it is an AutoInviteSwitchRequest; only the
     * type decides the body.
     */
    @POST("room/v1/mic/autoInvite/switch")
    Observable<BaseResponse<Object>> autoInvite(@Body AutoInviteSwitchRequest audienceListRequest);

    /**
     * Takes a LeaveMicInfoRequest and returns a LeaveMicInfoResponse. The parameter is named
     * applyListRequest even though its type is LeaveMicInfoRequest.
     */
    @POST("room/v1/leaveMicInfo")
    Observable<BaseResponse<LeaveMicInfoResponse>> getLeaveMicInfo(@Body LeaveMicInfoRequest applyListRequest);


    /**
     * Takes an OwnerWelcomeRequest body and returns an untyped reply. welcomeNewUser on family/v1
     * is a different path with its own request type.
     */
    @POST("room/v1/ownerWelcome")
    Observable<BaseResponse<Object>> ownerWelcome(@Body OwnerWelcomeRequest ownerWelcomeRequest);

    /**
     * Takes a RoseRankRequest and returns a RoseRankResponse. getGiftRank on room/v1/giftRank has
     * the same shape with its own types.
     */
    @POST("room/v1/roseRank")
    Observable<BaseResponse<RoseRankResponse>> getRoseRank(@Body RoseRankRequest roseRankRequest);

    /**
     * Takes GiftRankRequest and returns GiftRankResponse.
     */
    @POST("room/v1/giftRank")
    Observable<BaseResponse<GiftRankResponse>> getGiftRank(@Body GiftRankRequest giftRankRequest);

    /**
     * Overloaded with getMemberList(FamilyMemberListRequest), which posts to
     * family/v1/getMemberList. Java chooses between the two by the argument's compile-time type,
     * so the request class you pass decides which path is called.
     */
    @POST("room/v1/memberList")
    Observable<BaseResponse<MemberListResponse>> getMemberList(@Body MemberListRequest memberListRequest);


    /**
     * Gift sending uses several endpoints, each with its own body: presentGift posts a
     * PresentGiftRequest here, presentGiftV2 and sendGift go to gift/v1/sendGift, and sendRoomGift
     * goes to room/v1/sendGift.
     */
    @POST("room/v1/presentGift")
    Observable<BaseResponse<Object>> presentGift(@Body PresentGiftRequest presentGiftRequest);

    /**
     * Shares the gift/v1/sendGift path with sendGift, but posts a V2SendGiftRequest and types the
     * reply as Object, where sendGift reads a Boolean. A change to this path must be made in both
     * methods.
     */
    @POST("gift/v1/sendGift")
    Observable<BaseResponse<Object>> presentGiftV2(@Body V2SendGiftRequest presentGiftRequest);

    /**
     * Takes a GiveLuckRedPacketRequest and returns a GiveLuckRedPacketResponse. Family red
     * envelopes are separate family/v1 calls with their own types.
     */
    @POST("room/v1/giveLuckRedPacket")
    Observable<BaseResponse<GiveLuckRedPacketResponse>> giveLuckRedPacket(@Body GiveLuckRedPacketRequest giveLuckRedPacketRequest);

    /**
     * Uses family/v1 even though it sits among the room calls. It takes a WelcomeNewUserRequest
     * body and returns an untyped reply.
     */
    @POST("family/v1/welcomeNewUser")
    Observable<BaseResponse<Object>> welcomeNewUser(@Body WelcomeNewUserRequest welcomeNewUserRequest);

    /**
     * Takes no body and returns an untyped reply. Its path starts with wallet/, while the other
     * wallet calls here use userWallet/.
     */
    @POST("wallet/v1/inviteSuccess")
    Observable<BaseResponse<Object>> inviteSuccess();

    /**
     * 收益提现获取绑定账户信息接口
     */
    @POST("userWallet/v1/getBindInfo")
    Observable<BaseResponse<GetBindInfoResponse>> getBindInfo(@Body GetBindInfoRequest request);

    /**
     * The bind half of the qualified worker pair. Both calls post the same QualifiedWorkerRequest;
     * this one returns Object, and getQualifiedWorker returns a list.
     */
    @POST("user/v1/bindQualifiedWorker")
    Observable<BaseResponse<Object>> getBindQualifiedWorker(@Body QualifiedWorkerRequest request);

    /**
     * The payload is a List of QualifiedWorkerVO placed directly inside BaseResponse, with no
     * wrapper class. Adding paging or extra fields would therefore change this return type.
     */
    @POST("user/v1/getQualifiedWorker")
    Observable<BaseResponse<List<QualifiedWorkerVO>>> getQualifiedWorker(@Body QualifiedWorkerRequest request);

    /**
     * 收益明细
     */
    @POST("userWallet/v1/incomeDetail")
    Observable<BaseResponse<RecordDetailResponse>> incomeDetail(@Body RecordDetailRequest recordRequest);

    /**
     * Takes a WithdrawIndexRequest and returns a WithdrawIndexResponse. withdrawApply and
     * withdrawRecord are the submit and history calls of the same flow.
     */
    @POST("userWallet/v1/withdrawIndex")
    Observable<BaseResponse<WithdrawIndexResponse>> getWithdrawIndex(@Body WithdrawIndexRequest request);

    /**
     * 钱包首页
     */
    @POST("userWallet/v1/index")
    Observable<BaseResponse<WalletResponse>> getWallet();

    /**
     * 提现提交
     */
    @POST("userWallet/v1/withdrawApply")
    Observable<BaseResponse<Object>> withdrawApply(@Body CommitWithdrawRequest request);

    /**
     * Takes no body and returns a PopupNoticeResponse, so nothing in the request narrows which
     * notice comes back.
     */
    @POST("other/v1/popupNotice")
    Observable<BaseResponse<PopupNoticeResponse>> popupNotice();


    /**
     * A msg/v2 call with no body. toMsgBox on log/v2/to_msg_box also takes no body but returns a
     * MsgBoxVO.
     */
    @POST("msg/v2/msgListTopTip")
    Observable<BaseResponse<MsgListTopTipVO>> msgListTopTip();

    /**
     * The only log/ call here that returns a typed payload (MsgBoxVO); every log/v1 call returns
     * Object.
     */
    @POST("log/v2/to_msg_box")
    Observable<BaseResponse<MsgBoxVO>> toMsgBox();

    /**
     * Takes no body and returns a String under chaomi/v1. The test pay calls testAlipay and
     * testWxpay live under pay/ and take a TestPayRequest.
     */
    @POST("chaomi/v1/wxpay")
    Observable<BaseResponse<String>> getWXPayTest();


    /**
     * getOthersMoments also declares userCenter/v1/moments, with an OthersMomentRequest. Both
     * parse a List of MomentBean, so the two requests differ only in their body.
     */
    @POST("userCenter/v1/moments")
    Observable<BaseResponse<List<MomentBean>>> getMoments(@Body PagerRequest request);

    /**
     * Same SmsCodeRequest body as getSmsCode, on a sibling path; the two differ only in the last
     * path segment.
     */
    @POST("user/v1/getVmsCode")
    Observable<BaseResponse<Object>> getVmsCode(@Body SmsCodeRequest smsCodeRequest);

    /**
     * Returns an ExclusiveBoonResponse, the same type as getExclusiveBoon on
     * anchorCenter/v1/exclusiveBoon. This call posts an ExclusiveBoonRequest to the incomeList
     * sub-path.
     */
    @POST("anchorCenter/v1/exclusiveBoon/incomeList")
    Observable<BaseResponse<ExclusiveBoonResponse>> getIncomeList(@Body ExclusiveBoonRequest request);

    /**
     * The body is a bare String parameter named toUid rather than a request bean. unblock, follow
     * and greet take the same kind of String body.
     */
    @POST("user/v1/block")
    Observable<BaseResponse<Object>> block(@Body String toUid);

    /**
     * The reverse of block, with the same bare String body and an untyped reply.
     */
    @POST("user/v1/unblock")
    Observable<BaseResponse<Object>> unblock(@Body String toUid);

    /**
     * Takes a bare String body, like block. The Object reply carries no typed follow state.
     */
    @POST("user/v1/follow")
    Observable<BaseResponse<Object>> follow(@Body String toUid);

    /**
     * user/v1/greet with a bare String body. getGreet on msg/v2/greet is a different call that
     * takes a GreetRequest and returns a GreetVO.
     */
    @POST("user/v1/greet")
    Observable<BaseResponse<Object>> greet(@Body String toUid);

    /**
     * Takes no body and returns a FriendIdListResponse. getMyFollowAll on
     * userCenter/v1/myFollowAllIds returns ids in its own MyFollowIdsResponse.
     */
    @POST("msg/v1/friendIdList")
    Observable<BaseResponse<FriendIdListResponse>> friendIdList();

    /**
     * The msg/v2 greet: takes a GreetRequest and returns a GreetVO. See greet for the user/v1
     * variant with a String body.
     */
    @POST("msg/v2/greet")
    Observable<BaseResponse<GreetVO>> getGreet(@Body GreetRequest request);

    /**
     * The reply is parsed as a whole MomentBean, the same type momentDetail returns, not as an
     * untyped Object.
     */
    @POST("moment/v1/cmt")
    Observable<BaseResponse<MomentBean>> momentCmt(@Body CommentMomentRequest commentMomentRequest);

    /**
     * Takes a bare String body. The reply is a PraiseBean, unlike deleteMoment, which also sends a
     * String but gets Object back.
     */
    @POST("moment/v1/p")
    Observable<BaseResponse<PraiseBean>> praiseCmt(@Body String request);

    /**
     * call/v1/accept with an AcceptRequest. call() itself is on call/v2, so the call flow mixes v1
     * and v2 paths.
     */
    @POST("call/v1/accept")
    Observable<BaseResponse<Object>> accept(@Body AcceptRequest acceptRequest);

    /**
     * 用户发起通话请求
     */
    @POST("call/v2/call")
    Observable<BaseResponse<CallResponse>> call(@Body CallRequest callRequest);

    /**
     * Takes a CheckCallRequest body and returns an untyped reply, while getCallInfo and ringing
     * return typed call data.
     */
    @POST("call/v1/checkCall")
    Observable<BaseResponse<Object>> checkCall(@Body CheckCallRequest request);

    /**
     * The parameter is named hangUpRequest, but what is sent is its type, GetCallInfoRequest.
     */
    @POST("call/v1/getCallInfo")
    Observable<BaseResponse<GetCallInfoResponse>> getCallInfo(@Body GetCallInfoRequest hangUpRequest);

    /**
     * 挂断通话
     */
    @POST("call/v1/hangUp")
    Observable<BaseResponse<Object>> hangUp(@Body HangUpRequest hangUpRequest);

    /**
     * 获取视频通话价格范围
     */
    @POST("userCenter/v1/videoPriceScope")
    Observable<BaseResponse<PriceScopeResponse>> getVideoPriceScope();

    /**
     * 获取语音通话价格范围
     */
    @POST("userCenter/v1/voicePriceScope")
    Observable<BaseResponse<PriceScopeResponse>> getVoicePriceScope();

    /**
     * Takes a RingingRequest and returns a CallInfoResponse, which is not the GetCallInfoResponse
     * that getCallInfo returns.
     */
    @POST("call/v1/ringing")
    Observable<BaseResponse<CallInfoResponse>> ringing(@Body RingingRequest ringingRequest);

    /**
     * 互动策略
     */
    @POST("call/v1/interactiveStrategy")
    Observable<BaseResponse<InteractiveStrategyVO>> interactiveStrategy();

    /**
     * Returns the same InteractiveStrategyVO as interactiveStrategy and threePeopleLiveStrategy.
     * The three differ only by path, so a field in that VO is parsed from all three replies.
     */
    @POST("call/v1/singlePeopleLiveStrategy")
    Observable<BaseResponse<InteractiveStrategyVO>> singlePeopleLiveStrategy();

    /**
     * Takes no body and returns an InteractiveRewardVO. It sits next to rewardLastWeek on call/v1,
     * which returns a RewardLastWeekVO.
     */
    @POST("call/v1/interactiveReward")
    Observable<BaseResponse<InteractiveRewardVO>> interactiveReward();

    /**
     * The third call parsed into InteractiveStrategyVO; see singlePeopleLiveStrategy.
     */
    @POST("call/v1/threePeopleLiveStrategy")
    Observable<BaseResponse<InteractiveStrategyVO>> threePeopleLiveStrategy();

    /**
     * Takes no body and returns a RewardLastWeekVO. getLastWeek on
     * userCenter/v1/chatPrice/lastWeek returns a different type, ChatPriceLastWeekResponse.
     */
    @POST("call/v1/rewardLastWeek")
    Observable<BaseResponse<RewardLastWeekVO>> rewardLastWeek();

    /**
     * Takes no body and returns a ChatCertificationVO. It lives under call/v1 rather than
     * CerCenter/, where the other certification calls are.
     */
    @POST("call/v1/chatCertification")
    Observable<BaseResponse<ChatCertificationVO>> chatCertification();

    /**
     * Takes no body and returns a BreakSingleResponse under home/v1, so nothing in the request
     * picks a user.
     */
    @POST("home/v1/breakSingle")
    Observable<BaseResponse<BreakSingleResponse>> breakSingle();

    /**
     * 备注
     */
    @POST("user/v1/saveRemark")
    Observable<BaseResponse<Object>> saveRemark(@Body RemarkRequest remarkRequest);

    /**
     * 一键匹配
     */
    @POST("home/v1/oneKeyMatch")
    Observable<BaseResponse<OneKeyMatchResponse>> oneKeyMatch();

    /**
     * 取消匹配
     */
    @POST("home/v1/oneKeyMatch/cancel")
    Observable<BaseResponse<Object>> cancelOneKeyMatch();

    /**
     * 随机语音匹配: how many are matching, up to three candidates and the one to call.
     */
    @POST("call/v1/matchVoiceCall")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.MatchVoiceCallResponse>> matchVoiceCall();

    /**
     * 一键打招呼: greets the recommended users at once.
     */
    @POST("user/v1/oneKeyGreet")
    Observable<BaseResponse<Object>> oneKeyGreet();

    /**
     * 搜索用户
     */
    @POST("home/v1/home/search")
    Observable<BaseResponse<SearchResponse>> searchUser(@Body String request);

    /**
     * Takes a LiveRequest and returns a LiveResponse. getFateDay and fateDaySayHello sit under the
     * same home/v1/live prefix.
     */
    @POST("home/v1/live/online")
    Observable<BaseResponse<LiveResponse>> getLiveOnlineList(@Body LiveRequest liveRequest);

    /**
     * Takes no body and returns a BannerResponse from home/v1/home/banner.
     */
    @POST("home/v1/home/banner")
    Observable<BaseResponse<BannerResponse>> getRecommendBanner();

    /**
     * 推荐列表
     */
    @POST("home/v1/home/filter")
    Observable<BaseResponse<ListHomeWithFilterResponse>> getRecommendUsers(@Body HomeWithFilterRequest homeWithFilterRequest);

    /**
     * Version 3 of home/top. The body is a HomeTopRequest, although the parameter is named
     * recommendListRequest.
     */
    @POST("home/v3/home/top")
    Observable<BaseResponse<HomeTopResponse>> getHomeTop(@Body HomeTopRequest recommendListRequest);

    /**
     * Version 2 of home/list, with a HomeListRequest. home/top above is v3 and home/filter is v1,
     * so each home feed has its own version.
     */
    @POST("home/v2/home/list")
    Observable<BaseResponse<HomeListResponse>> getHomeList(@Body HomeListRequest recommendListRequest);


    /**
     * Takes no body and returns a ViewPersonalCenterResponse.
     */
    @POST("home/v1/viewPersonalCenter")
    Observable<BaseResponse<ViewPersonalCenterResponse>> getViewPersonalCenter();

    /**
     * Takes no body and returns a MatchmakerResponse, on v3 like home/top.
     */
    @POST("home/v3/home/matchmaker")
    Observable<BaseResponse<MatchmakerResponse>> matchMaker();
    /**
     * 附近用户
     */
    @POST("home/v1/home/near")
    Observable<BaseResponse<ListHomeWithNearResponse>> getNearbyUsers(@Body HomeWithNearRequest recommendListRequest);

    /**
     * Declares userCenter/v1/moments a second time; see getMoments. Only the body class differs:
     * OthersMomentRequest here, PagerRequest there.
     */
    @POST("userCenter/v1/moments")
    Observable<BaseResponse<List<MomentBean>>> getOthersMoments(@Body OthersMomentRequest ohOthersMomentRequest);


    /**
     * The body is a bare String, with the parameter named deleteMomentRequest. The reply is parsed
     * as a single MomentBean.
     */
    @POST("moment/v1/view")
    Observable<BaseResponse<MomentBean>> momentDetail(@Body String deleteMomentRequest);

    /**
     * 谁看过我
     */
    @POST("userCenter/v1/visitors")
    Observable<BaseResponse<VisitorUserResponse>> getMyVisitors();

    /**
     * Takes a LockVideoSwitchRequest body under room/v1/mic, like autoInvite, which posts an
     * AutoInviteSwitchRequest on mic/autoInvite/switch.
     */
    @POST("room/v1/mic/lockVideo/switch")
    Observable<BaseResponse<Object>> lockVideoSwitch(@Body LockVideoSwitchRequest request);

    /**
     * Takes an IntimacyDialogRequest and returns an IntimacyDialogResponse under intimacy/v1.
     */
    @POST("intimacy/v1/detail")
    Observable<BaseResponse<IntimacyDialogResponse>> getIntimacyDialogInfo(@Body IntimacyDialogRequest request);


    /**
     * 获取礼物列表
     */
    @POST("gift/v1/giftList")
    Observable<BaseResponse<List<GiftListResponse>>> giftList();

    /**
     * 获取礼物列表-v2
     */
    @POST("gift/v1/list")
    Observable<BaseResponse<GiftsResponse>> giftsList2(@Body GiftsRequest giftsRequest);

    /**
     * Takes no body and returns a MyGiftsResponse, a different type from the gift catalogue calls
     * giftList and giftsList2.
     */
    @POST("userCenter/v1/myGifts")
    Observable<BaseResponse<MyGiftsResponse>> getMyGifts();


    /**
     * 查看恋人接口
     */
    @POST("lovers/v1/getLover")
    Observable<BaseResponse<LoversDetailVO>> getLiver(@Body LiverDetailRequest liverDetailRequest);

    /**
     * 确认绑定恋人接口
     */
    @POST("lovers/v1/binding")
    Observable<BaseResponse<Object>> getBinding(@Body LoversSendGiftRequest request);

    /**
     * Takes a TalentCoinRecordRequest and returns a TalentCoinRecordResponse. coinRecord is a
     * separate coin history that takes a RecordRequest.
     */
    @POST("userCenter/v1/talentCoinRecord")
    Observable<BaseResponse<TalentCoinRecordResponse>> talentCoinRecord(@Body TalentCoinRecordRequest request);

    /**
     * Takes an ExchangeTalentRewardRequest and returns an ExchangeTalentRewardResponse, not the
     * TalentCoinRewardResponse of talentCoinReward.
     */
    @POST("userCenter/v1/exchangeTalentReward")
    Observable<BaseResponse<ExchangeTalentRewardResponse>> exchangeTalentReward(@Body ExchangeTalentRewardRequest request);

    /**
     * Takes no body and returns a TalentIncomeInfoResponse. It belongs to the same talent group as
     * switchTalentIncome.
     */
    @POST("userCenter/v1/talentIncomeInfo")
    Observable<BaseResponse<TalentIncomeInfoResponse>> talentIncomeInfo();

    /**
     * Takes a PublishMomentRequest body. The reply is untyped, so the new moment does not come
     * back as a MomentBean the way momentCmt returns one.
     */
    @POST("moment/v1/new")
    Observable<BaseResponse<Object>> publishMoment(@Body PublishMomentRequest request);
    /**
     * Takes a MomentRequest body. The payload is a bare List of MomentBean, the same shape as the
     * userCenter/v1/moments calls.
     */
    @POST("moment/v1/filter")
    Observable<BaseResponse<List<MomentBean>>> momentFilter(@Body MomentRequest request);


    /**
     * 评价主播
     */
    @POST("room/v1/assessAnchor")
    Observable<BaseResponse<Object>> assessAnchor(@Body AssessAnchorRequest assessAnchorRequest);

    /**
     * Takes an UpdateAvatarRequest body and returns an untyped reply. The photo calls photosAdd
     * and photosDelete return a PersonalMediaResponse instead.
     */
    @POST("user/v1/updateAvatar")
    Observable<BaseResponse<Object>> updateAvatar(@Body UpdateAvatarRequest request);

    /**
     * Returns a full UserInfoBean, the type that getUserInfo and the login calls also return, so
     * the reply has the same shape as the profile.
     */
    @POST("userCenter/v1/modifyProfile")
    Observable<BaseResponse<UserInfoBean>> modifyProfile(@Body ChangeProfileRequest request);

    /**
     * Takes a MsgSwitchRequest body and returns an untyped reply, so no switch state is parsed
     * back.
     */
    @POST("msg/v1/msgSwitch")
    Observable<BaseResponse<Object>> msgSwitch(@Body MsgSwitchRequest msgSwitchRequest);

    /**
     * Lives under family/v1, with QuietModeSetRequest and QuietModeSetResponse.
     */
    @POST("family/v1/quietModeSet")
    Observable<BaseResponse<QuietModeSetResponse>> quietModeSet(@Body QuietModeSetRequest request);

    /**
     * 获取青少年状态
     */
    @POST("userSetting/v1/mode/nonage/state")
    Observable<BaseResponse<NonageModeStateResponse>> getTeenageModeState();

    /**
     * 青少年模式操作
     */
    @POST("userSetting/v1/mode/nonage/operate")
    Observable<BaseResponse<Object>> teenageModeControl(@Body NonageModeRequest ageModeRequest);

    /**
     * 拉取贵族列表
     */
    @POST("noble/v1/getList")
    Observable<BaseResponse<NobleListResponse>> getAristocraticList();

    /**
     * 获取我的贵族
     */
    @POST("noble/v1/userNoble/get")
    Observable<BaseResponse<GetUserNobleResponse>> getMyAristocratic();

    /**
     * 贵族设置
     */
    @POST("noble/v1/userNoble/setting")
    Observable<BaseResponse<Object>> getMyAristocraticSetting(@Body UserNobleSettingRequest request);

    /**
     * Takes no body and returns a SingleLiveTaskVO. singleLiveCondition, on the next path, returns
     * a SingleLiveConditionVO.
     */
    @POST("anchorCenter/v1/singleLiveTask")
    Observable<BaseResponse<SingleLiveTaskVO>> singleLiveTask();

    /**
     * Takes no body. SingleLiveConditionVO is imported from bean.response, even though its name
     * ends in VO.
     */
    @POST("anchorCenter/v1/singleLiveCondition")
    Observable<BaseResponse<SingleLiveConditionVO>> singleLiveCondition();

    /**
     * Takes no body and returns a UserLevelVO. getMyLevel on userCenter/v1/myLevel returns a
     * different type, MyLevelResponse.
     */
    @POST("user/v1/getUserLevel")
    Observable<BaseResponse<UserLevelVO>> getUserLevel();


    /**
     * Takes a FamilyApplyHandleRequest body and returns an untyped reply. queryFamilyApplyList
     * lists applications under the same family/v1 prefix.
     */
    @POST("family/v1/familyApplyHandle")
    Observable<BaseResponse<Object>> familyApplyHandle(@Body FamilyApplyHandleRequest applyHandleRequest);

    /**
     * family/v1/beforeChat with a FamilyBeforeChatRequest. getSingleChatInfo is the
     * msg/v1/beforeChat variant and takes a BeforeChatRequest.
     */
    @POST("family/v1/beforeChat")
    Observable<BaseResponse<FamilyBeforeChatResponse>> getGroupChatInfo(@Body FamilyBeforeChatRequest groupChatRequest);

    /**
     * Shares family/v1/getMemberList with getMemberList(FamilyMemberListRequest), but parses the
     * reply as GroupMemberListResponse. The same server reply is bound to different classes
     * depending on which method is called.
     */
    @POST("family/v1/getMemberList")
    Observable<BaseResponse<GroupMemberListResponse>> getFamilyRoomFriend(@Body GroupMemberListRequest memberListRequest);

    /**
     * Takes a ChatUserInfoRequest and returns a ChatUserInfoResponse. The parameter name
     * rechargeUserRequest does not affect the body.
     */
    @POST("family/v1/chatUserInfo")
    Observable<BaseResponse<ChatUserInfoResponse>> getChatUserInfo(@Body ChatUserInfoRequest rechargeUserRequest);

    /**
     * 创建家族
     */
    @POST("family/v1/createFamily")
    Observable<BaseResponse<CreateFamilyResponse>> createFamily(@Body CreateFamilyRequest createFamilyRequest);

    /**
     * 编辑家族信息
     */
    @POST("family/v1/updateFamily")
    Observable<BaseResponse<UpdateFamilyResponse>> updateFamily(@Body UpdateFamilyRequest updateFamilyRequest);

    /**
     * Takes a ToFamilySquareRequest and returns a ToFamilySquareResponse, both named after the
     * path segment.
     */
    @POST("family/v1/toFamilySquare")
    Observable<BaseResponse<ToFamilySquareResponse>> toFamilySquare(@Body ToFamilySquareRequest toFamilySquareRequest);

    /**
     * Takes a FamilyApplyRequest and returns a FamilyApplyListResponse; familyApplyHandle acts on
     * the same family/v1 applications area.
     */
    @POST("family/v1/queryFamilyApplyList")
    Observable<BaseResponse<FamilyApplyListResponse>> queryFamilyApplyList(@Body FamilyApplyRequest familyApplyRequest);

    /**
     * 获取家族排行榜
     */
    @POST("family/v1/queryFamilyRank")
    Observable<BaseResponse<FamilyRankResponse>> queryFamilyRank(@Body FamilyRankRequest updateFamilyRequest);

    /**
     * The Java name leaves off the trailing Star of the path: queryFamilyListWeek versus
     * queryFamilyListWeekStar.
     */
    @POST("family/v1/queryFamilyListWeekStar")
    Observable<BaseResponse<FamilyListWeekStarResponse>> queryFamilyListWeek(@Body FamilyListWeekStarRequest weekStarRequest);

    /**
     * The Java name is familyMemberFriendRanking, while the path segment is
     * queryFamilyDetailCloseFriendRank. queryCloseFriendRank is a separate rank that takes a
     * CloseFriendRequest.
     */
    @POST("family/v1/queryFamilyDetailCloseFriendRank")
    Observable<BaseResponse<FamilyDetailCloseRankResponse>> familyMemberFriendRanking(@Body FamilyDetailCloseRankRequest rankRequest);

    /**
     * Takes a FamilyApplyModeRequest and returns a FamilyApplyModeResponse.
     */
    @POST("family/v1/updateFamilyApplyMode")
    Observable<BaseResponse<FamilyApplyModeResponse>> updateFamilyApplyMode(@Body FamilyApplyModeRequest applyModeRequest);

    /**
     * Takes a FamilyMemberRankRequest and returns a FamilyMemberRankResponse.
     * familyMemberGxRanking posts to queryFamilyMemberAndCloseFriendRank with other types.
     */
    @POST("family/v1/queryFamilyMemberRank")
    Observable<BaseResponse<FamilyMemberRankResponse>> queryFamilyMemberRank(@Body FamilyMemberRankRequest memberRankRequest);

    /**
     * 获取家族信息
     */
    @POST("family/v1/getFamilyInformation")
    Observable<BaseResponse<FamilyInformationResponse>> getFamilyInformation(@Body FamilyInformationRequest informationRequest);

    /**
     * 获取家族详情
     */
    @POST("family/v1/queryFamilyDetail")
    Observable<BaseResponse<FamilyDetailResponse>> queryFamilyDetail(@Body FamilyDetailRequest detailRequest);

    /**
     * The explain calls form a pair: this one for the family rank and getFamilyMemberRankExplain
     * for the member rank. Each has its own request and response.
     */
    @POST("family/v1/getFamilyRankExplain")
    Observable<BaseResponse<FamilyRankExplainResponse>> getFamilyRankExplain(@Body FamilyRankExplainRequest rankExplainRequest);

    /**
     * The member counterpart of getFamilyRankExplain, with its own request and response beans.
     */
    @POST("family/v1/getFamilyMemberRankExplain")
    Observable<BaseResponse<FamilyMemberRankExplainResponse>> getFamilyMemberRankExplain(@Body FamilyMemberRankExplainRequest memberRankExplainRequest);

    /**
     * Takes a RemoveFamilyMemberRequest and returns a RemoveFamilyMemberResponse.
     */
    @POST("family/v1/removeFamilyMember")
    Observable<BaseResponse<RemoveFamilyMemberResponse>> removeFamilyMember(@Body RemoveFamilyMemberRequest removeMemberRequest);

    /**
     * The Java name familyRoleSet matches the path, but the request and response types are named
     * FamilyAuthSetRequest and FamilyAuthSetResponse.
     */
    @POST("family/v1/familyRoleSet")
    Observable<BaseResponse<FamilyAuthSetResponse>> familyRoleSet(@Body FamilyAuthSetRequest setRequest);

    /**
     * Takes a FamilyMemberBlockMsgRequest and returns a FamilyMemberBlockMsgResponse.
     */
    @POST("family/v1/familyMemberBlockMsg")
    Observable<BaseResponse<FamilyMemberBlockMsgResponse>> familyMemberBlockMsg(@Body FamilyMemberBlockMsgRequest familyMemberBlockMsgRequest);

    /**
     * Takes a DeleteFamilyRequest and returns a DeleteFamilyResponse, so the reply is typed rather
     * than Object.
     */
    @POST("family/v1/deleteFamily")
    Observable<BaseResponse<DeleteFamilyResponse>> deleteFamily(@Body DeleteFamilyRequest deleteFamilyRequest);

    /**
     * Uses msg/v1 even though it sits among the family calls. deleteFriend on msg/v1/deleteFriend
     * uses AddFriendRequest as its body.
     */
    @POST("msg/v1/dealFriendApply")
    Observable<BaseResponse<Object>> dealFriendApply(@Body DealFriendApplyRequest dealFriendApplyRequest);

    /**
     * Takes an InvitationFriendJoinFamilyRequest body and returns an untyped reply.
     * getInvitationPeopleList serves a list under the same family/v1 prefix.
     */
    @POST("family/v1/invitationFriendJoinFamily")
    Observable<BaseResponse<Object>> getInvitationFriendJoinFamily(@Body InvitationFriendJoinFamilyRequest request);

    /**
     * 邀请好友列表
     */
    @POST("family/v1/invitationPeopleList")
    Observable<BaseResponse<InvitationPeopleListResponse>> getInvitationPeopleList(@Body InvitationPeopleRequest request);


    /**
     * Takes a FamilyEntranceRequest and returns a FamilyEntranceResponse.
     */
    @POST("family/v1/familyEntrance")
    Observable<BaseResponse<FamilyEntranceResponse>> familyEntrance(@Body FamilyEntranceRequest request);

    /*
          发放红包
     */
    @POST("family/v1/sendRedEnvelopes")
    Observable<BaseResponse<Object>> sendRedEnvelopes(@Body SendRedEnvelopesRequest request);

    /**
     * grabRedEnvelopesHistory and grabRedEnvelope share GrabRedEnvelopesRequest and
     * GrabRedEnvelopesResponse; only the path differs.
     */
    @POST("family/v1/grabRedEnvelopesHistory")
    Observable<BaseResponse<GrabRedEnvelopesResponse>> grabRedEnvelopesHistory(@Body GrabRedEnvelopesRequest request);

    /*
       抢红包
     */
    @POST("family/v1/grabRedEnvelope")
    Observable<BaseResponse<GrabRedEnvelopesResponse>> grabRedEnvelope(@Body GrabRedEnvelopesRequest request);

    /*
        获取配置列表
     */
    @POST("family/v1/getRedEnvelopesConfig")
    Observable<BaseResponse<RedEnvelopesConfigResponse>> getRedEnvelopesConfig(@Body RedEnvelopesConfigRequest request);

    /**
     * Takes a RedEnvelopesListRequest and returns a RedEnvelopesListResponse.
     * getRedEnvelopesConfig and sendRedEnvelopes are the other red envelope calls under family/v1.
     */
    @POST("family/v1/getRedEnvelopesList")
    Observable<BaseResponse<RedEnvelopesListResponse>> getRedEnvelopesList(@Body RedEnvelopesListRequest request);


    /**
     * family/v1/sendGreet with a SendGreetRequest. It is separate from the user/v1 greet and
     * msg/v2 greet paths.
     */
    @POST("family/v1/sendGreet")
    Observable<BaseResponse<Object>> sendGreet(@Body SendGreetRequest request);

    /**
     * The Java name starts with send, but the path segment is chatTopMessage, and a typed
     * ChatTopMessageResponse comes back.
     */
    @POST("family/v1/chatTopMessage")
    Observable<BaseResponse<ChatTopMessageResponse>> sendChatTopMessage(@Body ChatTopMessageRequest request);

    /**
     * The path segment GiveFamilyToMember starts with a capital G, unlike the Java name; the
     * annotation string is what is sent.
     */
    @POST("family/v1/GiveFamilyToMember")
    Observable<BaseResponse<GiveFamilyMemberResponse>> giveFamilyToMember(@Body GiveFamilyMemberRequest memberRequest);

    /**
     * 获取某个用户的展示用的详细信息
     */
    @POST("user/v1/detail")
    Observable<BaseResponse<UserDetailResponse>> getUserDetail(@Body String deleteMomentRequest);

    /**
     * hostLevel/v1/getMyTeam returns a MyTeamResponse. getMyTeam, without V2, calls
     * anchorCenter/v1/myTeam and returns a HostTeamResponse.
     */
    @POST("hostLevel/v1/getMyTeam")
    Observable<BaseResponse<MyTeamResponse>> getV2MyTeam();

    /**
     * 信用分历史
     */
    @POST("hostLevel/v1/getCreditScore")
    Observable<BaseResponse<MyCreditScoreResponse>> getCreditScore(@Body PagerRequest pagerRequest);

    /**
     * Takes no body and returns a HostLiveRecruitResponse, a different type from the
     * RecruitIndexResponse of recruit/v1/getIndex.
     */
    @POST("hostLevel/v1/getRecruitIndex")
    Observable<BaseResponse<HostLiveRecruitResponse>> getRecruitIndex();

    /**
     * Takes no body and returns a HostLevelTaskResponse. anchorCenter/v1/getLevelTask is a
     * different call that takes a HostTaskRequest.
     */
    @POST("hostLevel/v1/getTaskIndex")
    Observable<BaseResponse<HostLevelTaskResponse>> getTaskIndex();

    /**
     * 获取战队信息
     */
    @POST("hostLevel/v1/getTeamInfo")
    Observable<BaseResponse<MyTeamMemberResponse>> getTeamInfo(@Body MyTeamRequest request);

    /**
     * In the clans/v1 group, userClan, getMembersList and getJoinClan each have their own request
     * type, while getClans reuses PagerRequest.
     */
    @POST("clans/v1/userClan")
    Observable<BaseResponse<UserClanResponse>> userClan(@Body UserClanRequest clanRequest);

    /**
     * PagerRequest is shared with many paged lists here, including rechargeRecord, getBlockUser,
     * getMyFans, getMyFollow and getMoments. A field added to it is sent on all of them.
     */
    @POST("clans/v1/clansList")
    Observable<BaseResponse<ClansListResponse>> getClans(@Body PagerRequest pagerRequest);

    /**
     * The body is a ClanMemberRequest, although the parameter is named pagerRequest.
     */
    @POST("clans/v1/membersList")
    Observable<BaseResponse<ClanMemberResponse>> getMembersList(@Body ClanMemberRequest pagerRequest);

    /**
     * Takes a ClansOpsRequest body and returns an untyped reply.
     */
    @POST("clans/v1/joinClan")
    Observable<BaseResponse<Object>> getJoinClan(@Body ClansOpsRequest clansOpsRequest);


    /**
     * Takes no body and returns a TaskResponse from taskCenter/v2/list.
     */
    @POST("taskCenter/v2/list")
    Observable<BaseResponse<TaskResponse>> getTaskCenterList();

    /**
     * 领奖
     */
    @POST("taskCenter/receiveAward")
    Observable<BaseResponse<Object>> receiveAward(@Body TaskRewardRequest taskRewardRequest);

    /**
     * Takes a HostTaskRequest and returns a HostTaskResponse. HostTaskResponse is imported from
     * bean.vo, not bean.response.
     */
    @POST("anchorCenter/v1/getLevelTask")
    Observable<BaseResponse<HostTaskResponse>> getLevelTask(@Body HostTaskRequest request);

    /**
     * 等级信息
     */
    @POST("anchorCenter/v1/getInfoByLevel")
    Observable<BaseResponse<HostIndexResponse>> getInfoByLevel(@Body GetIndexByLevelRequest request);

    /**
     * Returns the same HostIndexResponse as getInfoByLevel, but takes no body, so nothing in the
     * request picks a level.
     */
    @POST("anchorCenter/v1/getIndex")
    Observable<BaseResponse<HostIndexResponse>> getAnchorCenterData();

    /**
     * 专属特权
     */
    @POST("anchorCenter/v1/exclusiveBoon")
    Observable<BaseResponse<ExclusiveBoonResponse>> getExclusiveBoon();

    /**
     * 我的战队
     */
    @POST("anchorCenter/v1/myTeam")
    Observable<BaseResponse<HostTeamResponse>> getMyTeam();


    /**
     * CerCenter/v1/avatarCer with no body. The v3 path takes a RealPersonRequest (getAvatarCer2),
     * and its check sub-path takes a BaseRequest (getAvatarCerCheck).
     */
    @POST("CerCenter/v1/avatarCer")
    Observable<BaseResponse<Object>> getAvatarCer();

    /**
     * Takes no body and returns an AvatarAuthenticationStatusVO, under user/v1 rather than
     * CerCenter/.
     */
    @POST("user/v1/avatarAuthenticationStatus")
    Observable<BaseResponse<AvatarAuthenticationStatusVO>> getAvatarAuthenticationStatus();


    /**
     * wxpay, alipay and unionpay all post a PayRequest. They differ in path and in result type:
     * WeixinPayResult, AlipayResult and UnionPayResult.
     */
    @POST("pay/wxpay")
    Observable<BaseResponse<WeixinPayResult>> wxpay(@Body PayRequest request);

    /**
     * Takes the same PayRequest as wxpay. AlipayResult is imported from bean.request, even though
     * here it is a reply type.
     */
    @POST("pay/alipay")
    Observable<BaseResponse<AlipayResult>> alipay(@Body PayRequest request);

    /**
     * UnionPayResult comes from bean.response, while the other two pay results come from
     * bean.request.
     */
    @POST("pay/union")
    Observable<BaseResponse<UnionPayResult>> unionpay(@Body PayRequest request);

    /**
     * testAlipay and testWxpay post a TestPayRequest instead of a PayRequest, but parse the same
     * result types as alipay and wxpay.
     */
    @POST("pay/testAliPay")
    Observable<BaseResponse<AlipayResult>> testAlipay(@Body TestPayRequest request);

    /**
     * The counterpart of testAlipay, parsed into WeixinPayResult.
     */
    @POST("pay/testWxPay")
    Observable<BaseResponse<WeixinPayResult>> testWxpay(@Body TestPayRequest request);

    /**
     * The body is a WxPayAppClientResult from bean.other, and the reply is again a
     * WeixinPayResult.
     */
    @POST("pay/wxPayAppClientResult")
    Observable<BaseResponse<WeixinPayResult>> wxPayAppClientResult(@Body WxPayAppClientResult request);

    /**
     * A bare path under v1/, like getSandPay. It takes no body and returns a String.
     */
    @POST("v1/yzfPay")
    Observable<BaseResponse<String>> getYZFPay();

    /**
     * Overloaded name. getAudioRecord(PagerRequest) posts to msg/v1/audioRecordList and returns an
     * AudioRecordResponse, while getAudioRecord(String) posts to msg/v1/audioRecord and returns an
     * AudioRecordVO. The argument's static type picks the path.
     */
    @POST("msg/v1/audioRecordList")
    Observable<BaseResponse<AudioRecordResponse>> getAudioRecord(@Body PagerRequest recommendListRequest);

    /**
     * The String overload of getAudioRecord: passing a String selects this single-record path, not
     * the list path.
     */
    @POST("msg/v1/audioRecord")
    Observable<BaseResponse<AudioRecordVO>> getAudioRecord(@Body String recommendListRequest);


    /**
     * Takes no body. The payload is a bare List of String with no wrapper bean.
     */
    @POST("durationSubsidyTask/v1/months")
    Observable<BaseResponse<List<String>>> getMonths();

    /**
     * 在线时长补贴任务列表
     */
    @POST("durationSubsidyTask/v1/findDurationSubsidyTask")
    Observable<BaseResponse<DurationSubsidyTaskVO>> getFindDurationSubsidy();

    /**
     * 查询在线时长补贴详情
     */
    @POST("durationSubsidyTask/v1/findDurationSubsidyDetails")
    Observable<BaseResponse<DurationSubsidyDetailsVO>> getFindDurationSubsidyDetails(@Body DurationSubsidyDetailRequest request);

    /**
     * 分享信息
     */
    @POST("api/invite/shareInfo")
    Observable<BaseResponse<WechatShare>> getShareInfo(@Body ShareInfoRequest request);

    /**
     * Takes a RegInfoRequest and returns a RegInfoResponse. regConfig and saveReg are the other
     * registration calls under user/.
     */
    @POST("user/v1/getRegInfo")
    Observable<BaseResponse<RegInfoResponse>> getRegInfo(@Body RegInfoRequest request);

    /**
     * Takes a BaseRequest body and returns a WxConfigResponse.
     */
    @POST("user/v1/wxConfig")
    Observable<BaseResponse<WxConfigResponse>> wxConfig(@Body BaseRequest request);

    /**
     * Takes a LiveEndInfoRequest and returns a LiveEndInfoResponse.
     */
    @POST("room/v1/liveEndInfo")
    Observable<BaseResponse<LiveEndInfoResponse>> getLiveEndInfo(@Body LiveEndInfoRequest request);


    /**
     * 许愿-增加心愿礼物
     *
     */
    @POST("wish/v1/addMyWish")
    Observable<BaseResponse<Object>> getAddMyWish(@Body WishGiftRequest request);

    /**
     * 许愿-已有礼物查重
     *
     */
    @POST("wish/v1/isRepeat")
    Observable<BaseResponse<Object>> getIsRepeatWishes();



    /**
     * 许愿：已许愿的礼物
     */
    @POST("wish/v1/getWishes")
    Observable<BaseResponse<WishGiftVOResponse>> getWishesList(@Body WishListRequest request);

    /**
     * Takes a FulfillWishRequest body and returns an untyped reply. getWishesList and getAddMyWish
     * are the read and add calls under wish/v1.
     */
    @POST("wish/v1/fulfillWish")
    Observable<BaseResponse<Object>> fulfillWish(@Body FulfillWishRequest request);

    /**
     * Takes no body and returns an ActivityTopResponse. getRankList, on the same prefix, takes an
     * ActivityListRequest.
     */
    @POST("activity/v1/getTop")
    Observable<BaseResponse<ActivityTopResponse>> getActivityTop();

    /**
     * Takes an ActivityListRequest and returns an ActivityListResponse.
     */
    @POST("activity/v1/getRankList")
    Observable<BaseResponse<ActivityListResponse>> getRankList(@Body ActivityListRequest request);

    /**
     * Lives under userWallet/v1 even though the path names an exam. The payload is a bare List of
     * ExamVO.
     */
    @POST("userWallet/v1/anchorExam")
    Observable<BaseResponse<List<ExamVO>>> anchorExam();

    /**
     * anchorVerifyStep2 through anchorVerifyStep6 all post the same AnchorVerifyRequest and get an
     * untyped reply. Only the step number in the path differs, so the fields the bean must carry
     * depend on the step.
     */
    @POST("userCenter/v1/anchor_verify/step2")
    Observable<BaseResponse<Object>> anchorVerifyStep2(@Body AnchorVerifyRequest request);

    /**
     * Step 3 of the same sequence, with the same AnchorVerifyRequest body as step 2.
     */
    @POST("userCenter/v1/anchor_verify/step3")
    Observable<BaseResponse<Object>> anchorVerifyStep3(@Body AnchorVerifyRequest request);

    /**
     * Step 4, again with AnchorVerifyRequest; only the path segment step4 differs.
     */
    @POST("userCenter/v1/anchor_verify/step4")
    Observable<BaseResponse<Object>> anchorVerifyStep4(@Body AnchorVerifyRequest request);

    /**
     * Step 5, with the shared AnchorVerifyRequest body and untyped reply.
     */
    @POST("userCenter/v1/anchor_verify/step5")
    Observable<BaseResponse<Object>> anchorVerifyStep5(@Body AnchorVerifyRequest request);

    /**
     * Step 6, the last step path in this group, with the same body type.
     */
    @POST("userCenter/v1/anchor_verify/step6")
    Observable<BaseResponse<Object>> anchorVerifyStep6(@Body AnchorVerifyRequest request);

    /**
     * A second declaration of room/v1/apply/list, this time with a plain RoomRequest instead of an
     * ApplyListRequest. Both parse an ApplyListResponse.
     */
    @POST("room/v1/apply/list")
    Observable<BaseResponse<ApplyListResponse>> applyList(@Body RoomRequest roomRequest);

    /**
     * The request type BeforeSendCheckRequest is imported from bean.response, not bean.request.
     * msgCheck on msg/v1/msgCheck is another pre-send check with its own types.
     */
    @POST("msg/v1/beforeSendCheck")
    Observable<BaseResponse<BeforeSendCheckResponse>> beforeSendCheck(@Body BeforeSendCheckRequest request);

    /**
     * Takes a BindMobileRequest body and returns an untyped reply. getBindMobileByOneKey on
     * userCenter/v2 is the one-key variant and returns a String.
     */
    @POST("user/v1/bindMobile")
    Observable<BaseResponse<Object>> bindMobile(@Body BindMobileRequest request);

    /**
     * Reuses LoginWxRequest, the body of loginWx, and returns a full UserInfoBean. getUnbindWx on
     * user/v1/unbindWx takes no body.
     */
    @POST("userCenter/v1/bind_wx")
    Observable<BaseResponse<UserInfoBean>> bindWx(@Body LoginWxRequest request);

    /**
     * Takes a BirthRoomSwitchRequest body and returns an untyped reply.
     */
    @POST("room/v1/birthRoomSwitch")
    Observable<BaseResponse<Object>> birthRoomSwitch(@Body BirthRoomSwitchRequest request);

    /**
     * room/v1/changeGender returns a ChangeGenderResponse. modifyGender on
     * userCenter/v1/modifyGender is a separate path that returns a UserInfoBean.
     */
    @POST("room/v1/changeGender")
    Observable<BaseResponse<ChangeGenderResponse>> changeGender(@Body ChangeGenderRequest request);

    /**
     * Takes no body and returns a CheckBeautyAppResponse. The path says ByPkgName, but no package
     * name is passed as an argument.
     */
    @POST("other/v1/checkBeautyAppByPkgName")
    Observable<BaseResponse<CheckBeautyAppResponse>> checkBeautyAppByPkgName();

    /**
     * The short Java name comment does not show the path msg/v1/audioComment. The body is an
     * AnchorCommentRequest.
     */
    @POST("msg/v1/audioComment")
    Observable<BaseResponse<Object>> comment(@Body AnchorCommentRequest request);

    /**
     * Takes a ConfirmInviteCodeRequest body and returns an untyped reply. checkShowInviteCode is
     * the matching read call.
     */
    @POST("user/v1/confirmInviteCode")
    Observable<BaseResponse<Object>> confirmInviteCode(@Body ConfirmInviteCodeRequest request);

    /**
     * The body type is AddFriendRequest, even though the path deletes a friend.
     */
    @POST("msg/v1/deleteFriend")
    Observable<BaseResponse<Object>> deleteFriend(@Body AddFriendRequest request);

    /**
     * Mode transfer uses three room/v1 paths: inviteModeTransfer, handleModeTransfer and
     * executeModeTransfer. Only executeModeTransfer returns a RoomInfoResponse; the other two
     * return Object.
     */
    @POST("room/v1/executeModeTransfer")
    Observable<BaseResponse<RoomInfoResponse>> executeModeTransfer(@Body ExecuteModeTransferRequest request);

    /**
     * Takes a FamilyJumpSetRequest and returns a FamilyJumpSetResponse.
     */
    @POST("family/v1/familyJumpSetByFamily")
    Observable<BaseResponse<FamilyJumpSetResponse>> familyJumpSetByFamily(@Body FamilyJumpSetRequest request);

    /**
     * The Java name is familyMemberGxRanking, while the path segment is
     * queryFamilyMemberAndCloseFriendRank.
     */
    @POST("family/v1/queryFamilyMemberAndCloseFriendRank")
    Observable<BaseResponse<FamilyDetailMemberRankResponse>> familyMemberGxRanking(@Body FamilyDetailMemberRankRequest rankRequest);

    /**
     * Takes a FateDaySayHelloRequest body and returns an untyped reply. getFateDay on
     * home/v1/live/fateDay takes a BaseRequest.
     */
    @POST("home/v1/live/fateDay/sayHello")
    Observable<BaseResponse<Object>> fateDaySayHello(@Body FateDaySayHelloRequest request);

    /**
     * Takes an AdvertisingRequest and returns an AdvertisingVO.
     */
    @POST("advertising/v1/getAdvertising")
    Observable<BaseResponse<AdvertisingVO>> getAdvertising(@Body AdvertisingRequest request);

    /**
     * Takes a bare String body and returns an AnchorRankResponse.
     */
    @POST("other/v1/anchorRank")
    Observable<BaseResponse<AnchorRankResponse>> getAnchorRank(@Body String request);

    /**
     * Takes no body and returns an ApplyAnchorResponse.
     */
    @POST("userCenter/v1/applyAnchorVerify")
    Observable<BaseResponse<ApplyAnchorResponse>> getApplyAnchorVerify();

    /**
     * Version 3 of avatarCer, taking a RealPersonRequest like checkVer and getRealPersonCer.
     */
    @POST("CerCenter/v3/avatarCer")
    Observable<BaseResponse<Object>> getAvatarCer2(@Body RealPersonRequest request);

    /**
     * The check sub-path of v3 avatarCer, with a BaseRequest body and an untyped reply.
     */
    @POST("CerCenter/v3/avatarCer/check")
    Observable<BaseResponse<Object>> getAvatarCerCheck(@Body BaseRequest request);

    /**
     * userCenter/v2/chatPrice with no body. getLastWeek reads the v1 chatPrice/lastWeek sub-path.
     */
    @POST("userCenter/v2/chatPrice")
    Observable<BaseResponse<ChatPriceResponse>> getChatPrice();

    /**
     * Takes a ListCoinsRequest and returns a ListCoinsResponse, under other/v2.
     */
    @POST("other/v2/coins")
    Observable<BaseResponse<ListCoinsResponse>> getCoinsList(@Body ListCoinsRequest request);

    /**
     * Another call that takes a RoomRequest. The reply is a DatingListResponse, a different type
     * from what getDatings returns under dating/v1/list.
     */
    @POST("room/v1/datingList")
    Observable<BaseResponse<DatingListResponse>> getDateList(@Body RoomRequest roomRequest);

    /**
     * DedicationRequest is also the body of getViolationList, under the same
     * anchorCenter/v1/myTeam prefix.
     */
    @POST("anchorCenter/v1/myTeam/dedicationList")
    Observable<BaseResponse<DedicationResponse>> getDedicationList(@Body DedicationRequest request);

    /**
     * Takes a BaseRequest body and returns a FateDayResponse.
     */
    @POST("home/v1/live/fateDay")
    Observable<BaseResponse<FateDayResponse>> getFateDay(@Body BaseRequest request);

    /**
     * getFriendsList, getMicHistoryList, getRecentlyActiveList and getAudienceList all post an
     * AudienceListRequest and parse an AudienceListResponse; only the path differs.
     */
    @POST("room/v1/friends/list")
    Observable<BaseResponse<AudienceListResponse>> getFriendsList(@Body AudienceListRequest audienceListRequest);

    /**
     * Takes a MomentUserRequest body, although the path is a guard rank.
     */
    @POST("userCenter/v1/guardRank")
    Observable<BaseResponse<GuardRankResponse>> getGuardRank(@Body MomentUserRequest request);

    /**
     * Takes a GuestInfoRequest and returns a GuestInfoResponse.
     */
    @POST("room/v1/getGuestInfo")
    Observable<BaseResponse<GuestInfoResponse>> getGuestInfo(@Body GuestInfoRequest request);

    /**
     * Takes a HundredResponsesRequest and returns a HundredResponseVO. The switch call on the same
     * user/v1 prefix is hundredResSwitch.
     */
    @POST("user/v1/hundredResponses")
    Observable<BaseResponse<HundredResponseVO>> getHundred(@Body HundredResponsesRequest request);

    /**
     * Takes no body. The invite/friend paths have no version segment, like invite/team/shareInfo.
     */
    @POST("invite/friend/home")
    Observable<BaseResponse<InviteFriendHomeResponse>> getInviteFriendData();

    /**
     * Takes an InviteDataListRequest and returns an InviteDataListResponse.
     */
    @POST("invite/friend/dataList")
    Observable<BaseResponse<InviteDataListResponse>> getInviteFriendDataList(@Body InviteDataListRequest request);

    /**
     * Returns the same InviteShareResponse as getTeamShareInfo; one path is invite/friend, the
     * other invite/team.
     */
    @POST("invite/friend/shareInfo")
    Observable<BaseResponse<InviteShareResponse>> getInviteFriendShareInfo();

    /**
     * Takes no body and returns a ChatPriceLastWeekResponse.
     */
    @POST("userCenter/v1/chatPrice/lastWeek")
    Observable<BaseResponse<ChatPriceLastWeekResponse>> getLastWeek();

    /**
     * Shares family/v1/getMemberList with getFamilyRoomFriend, and overloads
     * getMemberList(MemberListRequest) on room/v1/memberList. The request class passed decides the
     * path.
     */
    @POST("family/v1/getMemberList")
    Observable<BaseResponse<FamilyMemberListResponse>> getMemberList(@Body FamilyMemberListRequest memberListRequest);

    /**
     * The same AudienceListRequest and AudienceListResponse pair as getFriendsList, on the
     * micHistory/list path.
     */
    @POST("room/v1/micHistory/list")
    Observable<BaseResponse<AudienceListResponse>> getMicHistoryList(@Body AudienceListRequest audienceListRequest);

    /**
     * A v3 one-key login that takes a BaseRequest. mobileOnekey posts a LoginMobileRequest to
     * user/v1/login/mobileOnekey, whose last segment differs in letter case (Onekey versus OneKey)
     * as well as in version.
     */
    @POST("user/v3/login/mobileOneKey")
    Observable<BaseResponse<UserInfoBean>> getMobileOneKey(@Body BaseRequest request);

    /**
     * Paged with a PagerRequest, like getMyFollow.
     */
    @POST("userCenter/v1/myFans")
    Observable<BaseResponse<MyFansResponse>> getMyFans(@Body PagerRequest pagerRequest);

    /**
     * Paged with a PagerRequest. getMyFollowAll returns only ids and has no paging.
     */
    @POST("userCenter/v1/myFollow")
    Observable<BaseResponse<MyFollowResponse>> getMyFollow(@Body PagerRequest pagerRequest);

    /**
     * Takes no body and returns a MyFollowIdsResponse covering the follows without a page.
     */
    @POST("userCenter/v1/myFollowAllIds")
    Observable<BaseResponse<MyFollowIdsResponse>> getMyFollowAll();

    /**
     * Takes no body and returns a MyLevelResponse.
     */
    @POST("userCenter/v1/myLevel")
    Observable<BaseResponse<MyLevelResponse>> getMyLevel();

    /**
     * Takes no body and returns a MyPointsResponse. getPointRecordList is the paged history.
     */
    @POST("userCenter/v1/myPoints")
    Observable<BaseResponse<MyPointsResponse>> getMyPoints();

    /**
     * userCenter/v1/myWallet returns a MyWalletResponse, while getWallet on userWallet/v1/index
     * returns a WalletResponse. These are two wallet reads with different types.
     */
    @POST("userCenter/v1/myWallet")
    Observable<BaseResponse<MyWalletResponse>> getMyWallet();

    /**
     * Takes no body and returns an untyped reply. getNewYearInfo and isActivityEnable are on the
     * same activity/v1/new_year prefix.
     */
    @POST("activity/v1/new_year/receive/login")
    Observable<BaseResponse<Object>> getNewYearCoin();

    /**
     * Takes no body and returns a NewYearInfoResponse.
     */
    @POST("activity/v1/new_year/info")
    Observable<BaseResponse<NewYearInfoResponse>> getNewYearInfo();

    /**
     * Takes a RealPersonRequest body, like checkVer and getAvatarCer2.
     */
    @POST("CerCenter/v1/realPersonCer")
    Observable<BaseResponse<Object>> getRealPersonCer(@Body RealPersonRequest request);

    /**
     * The same AudienceListRequest and AudienceListResponse pair as getFriendsList, on the
     * recentlyActive/list path.
     */
    @POST("room/v1/recentlyActive/list")
    Observable<BaseResponse<AudienceListResponse>> getRecentlyActiveList(@Body AudienceListRequest audienceListRequest);

    /**
     * Takes a SimpleGroupInfoRequest and returns a SimpleGroupInfoResponse.
     */
    @POST("family/v1/simpleGroupInfo")
    Observable<BaseResponse<SimpleGroupInfoResponse>> getSimpleGroupInfo(@Body SimpleGroupInfoRequest request);

    /**
     * Takes a SimpleInfoRequest and returns a SimpleInfoResponse. getUserDetail takes a bare
     * String and returns a UserDetailResponse.
     */
    @POST("user/v1/simpleInfo")
    Observable<BaseResponse<SimpleInfoResponse>> getSimpleInfo(@Body SimpleInfoRequest request);

    /**
     * msg/v1/beforeChat; see getGroupChatInfo for family/v1/beforeChat.
     */
    @POST("msg/v1/beforeChat")
    Observable<BaseResponse<BeforeChatInfoResponse>> getSingleChatInfo(@Body BeforeChatRequest request);

    /**
     * Takes a SingleTeamRequest and returns a SingleTeamResponse.
     */
    @POST("room/v1/singleTeam")
    Observable<BaseResponse<SingleTeamResponse>> getSingleTeam(@Body SingleTeamRequest request);

    /**
     * Takes no body and returns a TeamLevelResponse.
     */
    @POST("anchorCenter/v1/myTeam/teamLevel")
    Observable<BaseResponse<TeamLevelResponse>> getTeamLevel();

    /**
     * Takes a bare String body. Callers must keep the capital B of MemBer in the Java name.
     */
    @POST("anchorCenter/v1/myTeam/memberDetails")
    Observable<BaseResponse<TeamMemberDetails>> getTeamMemBerDetails(@Body String request);

    /**
     * Takes a HostTeamRequest and returns a TeamMemberResponse.
     */
    @POST("anchorCenter/v1/myTeam/member")
    Observable<BaseResponse<TeamMemberResponse>> getTeamMember(@Body HostTeamRequest request);

    /**
     * Returns the same InviteShareResponse as getInviteFriendShareInfo.
     */
    @POST("invite/team/shareInfo")
    Observable<BaseResponse<InviteShareResponse>> getTeamShareInfo();

    /**
     * Takes a TvWallNewsRecordsRequest and returns a TvWallNewsRecordsResponse.
     */
    @POST("home/v1/getTvWallNewsRecords")
    Observable<BaseResponse<TvWallNewsRecordsResponse>> getTvWallNewsRecords(@Body TvWallNewsRecordsRequest request);

    /**
     * Takes no body and returns an untyped reply. Binding goes through bindWx with a
     * LoginWxRequest.
     */
    @POST("user/v1/unbindWx")
    Observable<BaseResponse<Object>> getUnbindWx();

    /**
     * Takes the same DedicationRequest body as getDedicationList and returns a ViolationResponse.
     */
    @POST("anchorCenter/v1/myTeam/violationList")
    Observable<BaseResponse<ViolationResponse>> getViolationList(@Body DedicationRequest request);

    /**
     * Uses the same request and response types as getAppPayList.
     */
    @POST("pay/getWxAppPayList")
    Observable<BaseResponse<AppPayListResponse>> getWxAppPayList(@Body AppPayListRequest request);

    /**
     * The Java name is guestInviteDate, while the path segment is handleGuestInvite.
     */
    @POST("msg/v1/handleGuestInvite")
    Observable<BaseResponse<Object>> guestInviteDate(@Body HandleGuestInviteRequest request);

    /**
     * Takes a GuestLikeRequest and returns a GuestLikeResponse.
     */
    @POST("msg/v1/guestLike")
    Observable<BaseResponse<GuestLikeResponse>> guestLike(@Body GuestLikeRequest request);

    /**
     * The handle step of the mode transfer; it returns an untyped reply.
     */
    @POST("room/v1/handleModeTransfer")
    Observable<BaseResponse<Object>> handleModeTransfer(@Body HandleModeTransferRequest request);

    /**
     * The invite step of the mode transfer; it returns an untyped reply.
     */
    @POST("room/v1/inviteModeTransfer")
    Observable<BaseResponse<Object>> inviteModeTransfer(@Body InviteModeTransferRequest request);

    /**
     * Takes no body. The Object reply is not bound to a Boolean, so the caller reads the enabled
     * state from an untyped value.
     */
    @POST("activity/v1/new_year/activity/is_enable")
    Observable<BaseResponse<Object>> isActivityEnable();

    /**
     * Takes a JoinOrLeftTeamRequest body and returns an untyped reply.
     */
    @POST("room/v1/joinOrLeftTeam")
    Observable<BaseResponse<Object>> joinOrLeftTeam(@Body JoinOrLeftTeamRequest request);

    /**
     * Takes a LoginMobileRequest and returns a UserInfoBean. mobileOnekey sends the same body
     * type.
     */
    @POST("user/v1/login/mobile")
    Observable<BaseResponse<UserInfoBean>> loginMobile(@Body LoginMobileRequest request);

    /**
     * Takes a LoginWxRequest body, which bindWx also uses; both return a UserInfoBean.
     */
    @POST("user/v1/login/wx")
    Observable<BaseResponse<UserInfoBean>> loginWx(@Body LoginWxRequest request);

    /**
     * Takes no body and returns an untyped reply.
     */
    @POST("room/v1/mark_has_view_course_video")
    Observable<BaseResponse<Object>> markHasViewCourseVideo();

    /**
     * Same LoginMobileRequest body as loginMobile, on the mobileOnekey segment. See
     * getMobileOneKey for the v3 path with different casing.
     */
    @POST("user/v1/login/mobileOnekey")
    Observable<BaseResponse<UserInfoBean>> mobileOnekey(@Body LoginMobileRequest request);

    /**
     * Takes a ModifyGenderRequest body and returns a UserInfoBean.
     */
    @POST("userCenter/v1/modifyGender")
    Observable<BaseResponse<UserInfoBean>> modifyGender(@Body ModifyGenderRequest request);

    /**
     * Takes a GuestFcRequest body and returns an untyped reply.
     */
    @POST("room/v1/modifyGuestFc")
    Observable<BaseResponse<Object>> modifyGuestFc(@Body GuestFcRequest request);

    /**
     * Takes a MyFriendsRequest and returns a MyFriendsResponse.
     */
    @POST("msg/v1/myFriends")
    Observable<BaseResponse<MyFriendsResponse>> myFriends(@Body MyFriendsRequest request);

    /**
     * Takes an OnlineKeepRequest body. The reply is a String payload, not Object.
     */
    @POST("room/v1/onlineKeep")
    Observable<BaseResponse<String>> onlineKeep(@Body OnlineKeepRequest request);

    /**
     * openRoom and createRoom both return a RoomInfoResponse. openRoom takes an OpenRoomRequest,
     * and createRoom takes a Map.
     */
    @POST("room/v1/openRoom")
    Observable<BaseResponse<RoomInfoResponse>> openRoom(@Body OpenRoomRequest request);

    /**
     * photosAdd and photosDelete share MediaKeyRequest and PersonalMediaResponse; only the last
     * path segment differs.
     */
    @POST("userCenter/v1/photos/add")
    Observable<BaseResponse<PersonalMediaResponse>> photosAdd(@Body MediaKeyRequest request);

    /**
     * The counterpart of photosAdd, with the same types.
     */
    @POST("userCenter/v1/photos/delete")
    Observable<BaseResponse<PersonalMediaResponse>> photosDelete(@Body MediaKeyRequest request);

    /**
     * Takes a CloseFriendRequest and returns a CloseFriendRankResponse.
     */
    @POST("family/v1/queryCloseFriendRank")
    Observable<BaseResponse<CloseFriendRankResponse>> queryCloseFriendRank(@Body CloseFriendRequest request);

    /**
     * Takes a BaseRequest body and returns a RegConfigBean.
     */
    @POST("user/v1/regConfig")
    Observable<BaseResponse<RegConfigBean>> regConfig(@Body BaseRequest request);

    /**
     * Takes a LbsLocationRequest body and returns a String. The Java name is registerLbs, while
     * the path segment is lbs_location.
     */
    @POST("user/v1/lbs_location")
    Observable<BaseResponse<String>> registerLbs(@Body LbsLocationRequest request);

    /**
     * user/v1/report; see getActionReport for user/action/v1/report.
     */
    @POST("user/v1/report")
    Observable<BaseResponse<Object>> report(@Body ReportRequest request);

    /**
     * The body is a List of Object. Nothing in the signature fixes the element type; the caller
     * builds the list.
     */
    @POST("other/v1/userApps")
    Observable<BaseResponse<Object>> reportUserApps(@Body List<Object> apps);

    /**
     * user/v2/saveReg, which takes a SaveRegRequest and returns a UserInfoBean.
     */
    @POST("user/v2/saveReg")
    Observable<BaseResponse<UserInfoBean>> saveReg(@Body SaveRegRequest request);

    /**
     * switchVideoCall and switchVoiceCall both send a plain BaseRequest and get an untyped reply.
     * Only the path says which switch is flipped.
     */
    @POST("userCenter/v1/switchVideoCall")
    Observable<BaseResponse<Object>> switchVideoCall(@Body BaseRequest request);

    /**
     * The counterpart of switchVideoCall.
     */
    @POST("userCenter/v1/switchVoiceCall")
    Observable<BaseResponse<Object>> switchVoiceCall(@Body BaseRequest request);

    /**
     * A log call with no body and an untyped reply.
     */
    @POST("log/v1/to_msg")
    Observable<BaseResponse<Object>> toMsg();

    /**
     * Takes no body. The payload is an Integer rather than a bean.
     */
    @POST("userCenter/v1/verifyProgress")
    Observable<BaseResponse<Integer>> verifyProgress();

    /**
     * user/v1/verifySmsCode returns a String payload. OtherVerifySmsCode posts the same
     * VerifySmsCodeRequest to other/v1/verifySmsCode and returns Object.
     */
    @POST("user/v1/verifySmsCode")
    Observable<BaseResponse<String>> verifySmsCode(@Body VerifySmsCodeRequest verifySmsCodeRequest);

    /**
     * Takes a VoiceSignatureLikeRequest body. The payload is an Integer.
     */
    @POST("userCenter/v1/voiceSignatureLike")
    Observable<BaseResponse<Integer>> voiceSignatureLike(@Body VoiceSignatureLikeRequest request);

    /**
     * Takes a WithdrawRecordRequest and returns a WithdrawRecordResponse, under userCenter/v1
     * rather than userWallet/v1.
     */
    @POST("userCenter/v1/withdrawRecord")
    Observable<BaseResponse<WithdrawRecordResponse>> withdrawRecord(@Body WithdrawRecordRequest request);

    // Calls of the fate, dating-theme, meet, ranking, SVIP, real-name and place-search screens.

    @POST("home/v3/home/recommend")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.ListHomeWithFilterResponseV3>> getRecommendUsersV3(@Body PagerRequest request);

    /**
     * Takes a PagerRequest and returns a YfListResponse. bless posts a bare String to the sibling
     * yf/bless path.
     */
    @POST("home/v1/yf/list")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.YfListResponse>> getYfList(@Body PagerRequest request);

    /** The body is the id of the fate entry to bless, a bare String. */
    @POST("home/v1/yf/bless")
    Observable<BaseResponse<Object>> bless(@Body String id);

    /**
     * Takes a FindRequest and returns a HomeUserBean.
     */
    @POST("home/v1/home/find")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.HomeUserBean>> getFindUsers(@Body com.meldatra.tmyl.bean.request.FindRequest request);

    /** Users for the meet (swipe) cards. */
    @POST("home/v1/meet/list")
    Observable<BaseResponse<List<com.meldatra.tmyl.bean.response.MeetModelBean>>> getMeetList();

    /** The body is the user id, a bare String; the user is not shown on the cards again. */
    @POST("home/v1/meet/dislike")
    Observable<BaseResponse<Object>> dislike(@Body String uid);

    /**
     * Takes a RankingRequest and returns a RankingResponse.
     */
    @POST("home/v1/ranking")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.RankingResponse>> getRanking(@Body com.meldatra.tmyl.bean.request.RankingRequest request);

    /** Body keys: title, liveId (room type), isPassword. */
    @POST("room/v1/createRoom")
    Observable<BaseResponse<RoomInfoResponse>> createRoom(@Body Map<String, Object> body);

    /** The body is the dating's id, a bare String. */
    @POST("dating/v1/detail")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.DatingDetailBean>> getDatingDetail(@Body String aid);

    /**
     * Takes a PublishDatingRequest body and returns an untyped reply.
     */
    @POST("dating/v1/publish")
    Observable<BaseResponse<Object>> publishDating(@Body com.meldatra.tmyl.bean.request.PublishDatingRequest request);

    /** The body is the dating type's name, a bare String. */
    @POST("dating/v1/defaultTheme")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.DefaultThemeResponse>> getDefaultTheme(@Body com.meldatra.tmyl.bean.emums.DatingType datingType);

    /**
     * Takes a PagerRequest body. The payload is a bare List of DatingThemeBean.
     */
    @POST("dating/v1/themes")
    Observable<BaseResponse<List<com.meldatra.tmyl.bean.response.DatingThemeBean>>> getThemes(@Body PagerRequest request);

    /**
     * Takes a bare String body and returns a DatingThemeLv2Bean.
     */
    @POST("dating/v1/theme/detail")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.DatingThemeLv2Bean>> getThemeDetail(@Body String themeId);

    /**
     * Takes a bare String body and returns a DatingThemeDetailBean. likeTheme takes the same kind
     * of id.
     */
    @POST("dating/v1/theme/cell")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.DatingThemeDetailBean>> getThemeCellDetail(@Body String id);

    /** Switches the caller's like of a theme cell; the reply says whether it is liked now. */
    @POST("dating/v1/theme/like")
    Observable<BaseResponse<Boolean>> likeTheme(@Body String id);

    /**
     * Takes no body and returns a VipPurchaseBean.
     */
    @POST("pay/v1/vipPurchase")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.VipPurchaseBean>> getVipPurchase();

    /**
     * Takes no body and returns an SVipResponse.
     */
    @POST("other/v1/svipInfo")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.SVipResponse>> getSvipInfo();

    /**
     * Takes no body and returns an untyped reply.
     */
    @POST("other/v1/svip/receiveFreeCoin")
    Observable<BaseResponse<Object>> receiveFreeCoin();

    /** The body is the product id, a bare String; the reply carries the signing page. */
    @POST("pay/v1/svip/signAutoRenew")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.SVipSignResponse>> signAutoRenew(@Body String pid);

    /** Body keys: name, idCardNo. */
    @POST("CerCenter/v1/realNameVerify")
    Observable<BaseResponse<Object>> realNameVerify(@Body Map<String, String> body);

    /** The body is the search keyword, a bare String. */
    @POST("other/v1/searchPlace")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.SearchPlaceBean>> searchPlace(@Body String keyword);

    /** A page of the published datings. */
    @POST("dating/v1/list")
    Observable<BaseResponse<List<com.meldatra.tmyl.bean.response.DatingBean>>> getDatings(@Body com.meldatra.tmyl.bean.request.DatingRequest request);

    /** Applies to join a dating (aid). */
    @POST("dating/v1/apply")
    Observable<BaseResponse<Object>> applyDating(@Body com.meldatra.tmyl.bean.request.DatingApplyRequest request);

    /** A gift to a user (uid, gid), also the gift of a dating application (appointmentId). */
    @POST("gift/v1/sendGift")
    Observable<BaseResponse<Boolean>> sendGift(@Body com.meldatra.tmyl.bean.request.SendGiftRequest request);

    /** A gift in a room (rid) to a user on the mic. */
    @POST("room/v1/sendGift")
    Observable<BaseResponse<Object>> sendRoomGift(@Body com.meldatra.tmyl.bean.request.SendGiftRoomRequest request);

    /**
     * Uses the same DatingApplyRequest as applyDating.
     */
    @POST("dating/v1/cancelApply")
    Observable<BaseResponse<Object>> cancelApply(@Body com.meldatra.tmyl.bean.request.DatingApplyRequest request);

    /**
     * Takes a SentenceRequest body and returns an untyped reply.
     */
    @POST("userCenter/v1/setSentence")
    Observable<BaseResponse<Object>> setSentence(@Body com.meldatra.tmyl.bean.request.SentenceRequest request);

    /** Lifts a user's block in a room; the body is the one of kickRoom. */
    @POST("room/v1/unBlocked")
    Observable<BaseResponse<Object>> unBlocked(@Body com.meldatra.tmyl.bean.request.KickRoomRequest request);

    /** Same path as rejectMicApply, with the user id under "uid". */
    @POST("room/v1/mic/rejectApply")
    Observable<BaseResponse<Object>> rejectApply(@Body com.meldatra.tmyl.bean.request.RejectApplyRequest request);

    /**
     * Returns a FaceVerifyResponse. faceVerQuery and faceVerQueryLogin post the same
     * FaceVerifyRequest type to the query and query/loginCheck sub-paths.
     */
    @POST("other/v1/faceVer")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.FaceVerifyResponse>> faceVer(@Body com.meldatra.tmyl.bean.request.FaceVerifyRequest request);

    /** The state of the face verification started with faceVer, by its certify id. */
    @POST("other/v1/faceVer/query")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.FaceVerQueryResponse>> faceVerQuery(@Body com.meldatra.tmyl.bean.request.FaceVerifyRequest request);

    /** Switches whether the anchor charges for messages. */
    @POST("userCenter/v1/switchMsgCharge")
    Observable<BaseResponse<Object>> switchMsgCharge();

    /** The server's check of a text an anchor is about to send. */
    @POST("msg/v1/msgCheck")
    Observable<BaseResponse<com.meldatra.tmyl.bean.response.MsgCheckResponse>> msgCheck(@Body com.meldatra.tmyl.bean.request.MsgCheckRequest request);

}
