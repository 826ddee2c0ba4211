/*
 * Drives the encounter tab: after a profile fetch it saves the paid flag and level, puts a
 * MapShowView into the ll_cc container and starts a 120-second polling loop. Each poll runs an
 * asynchronous AMap keyword search around the user's stored position, keeps hits inside the chosen
 * radius and posts them with city, position, radius and sex to "/position/pins", whose reply the
 * map draws as bubbles. EventBus messages, matched by name or name prefix, switch between the map,
 * a list overlay and a group map, open or feed bubble chats laid over the activity content, and
 * change filters. Protobuf pin updates and encounter alerts reach the map through the main
 * handler, and alert cards are rate-limited by a configured interval plus a shown flag.
 */
package com.fendevik.ouyu.qiaoyu.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.belletor.im.protobuf.Probufbubblemessage;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.BubbleChatListPersonInfo;
import com.fendevik.ouyu.bean.BubblePersonListBean;
import com.fendevik.ouyu.bean.RefreshBubbleInfo;
import com.fendevik.ouyu.bean.SearchToQiaoyuLocation;
import com.fendevik.ouyu.bean.TopicShaixuanBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.qiaoyu.activity.AddRoadLineActivity;
import com.fendevik.ouyu.qiaoyu.view.MapShowView;
import com.fendevik.ouyu.qiaoyu.view.MapShowViewForGrounp;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.NetErrorView;
import com.fendevik.ouyu.view.RecommendDialog;
import com.fendevik.ouyu.view.diamond.UnlockTheRouteDialog;
import com.fendevik.ouyu.qiaoyu.view.BubbleChatView;
import com.fendevik.ouyu.qiaoyu.view.ListOnTimeView;
import com.fendevik.ouyu.roomdata.BubbleMessageContentData;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QiaoyuFragment extends BaseFragment {
    NetErrorView netErrorView;
    @BindView(R.id.ll_cc)
    RelativeLayout llCc;
    /**
     * Created in initData; network callbacks post UI work through it.
     */
    Handler hd;
    MapShowView mapShowView;
    MapShowViewForGrounp mapShowViewForGrounp;
    /**
     * Bundle from the constructor, handed unchanged to every MapShowView and MapShowViewForGrounp
     * built here.
     */
    Bundle ss;
    Timer timer;
    SharedPreferences sp;
    /**
     * Runs the polling runnable; onDestroy and both group-map buttons remove runnabletime from it
     * to stop the loop.
     */
    Handler timeHd;
    Runnable runnabletime;
    /**
     * "1" while the map is showing, "0" while the list overlay is; the map/list popup colours the
     * current choice from it.
     */
    String ismap = "1";
    Gson gson;
    /**
     * Sex filter and radius kept as strings for the request body; range is in kilometres and must
     * parse as an int, since doSerchzuobiao calls Integer.parseInt on it and multiplies by 1000.
     */
    String sex = "99";
    String range = "10";
    /**
     * lineId and flagontime are only read in this class, passed as they are to each map view.
     */
    String lineId = "";
    int flagontime = 1;
    String isvip = "";
    private String topic;
    /**
     * Static, so it outlives this fragment; "addclickbubble" events add bubble ids to it without
     * duplicates.
     */
    public static List<String> haveclickbubbles = new ArrayList<>();
    BubbleChatView bubbleChatView;
    ListOnTimeView listOnTimeView;
    /**
     * Sessions held by the open bubble chat view; this same list is passed to the BubbleChatView
     * constructor and openBubbleChat appends to it.
     */
    final List<BubbleChatListPersonInfo> bubbleChats = new ArrayList<>();
    private String typesx;
    /**
     * Time of the last encounter card in epoch milliseconds; starting at 0 lets the first alert
     * pass the interval check.
     */
    private long lastshowtime = 0;
    /**
     * 1 while an encounter card is up, blocking further cards until a "dimissmeet" event sets it
     * back to 0.
     */
    private int flagshowcard = 0;


    /**
     * 气泡界面的范围和性别的筛选
     */
    public void setShaixuan(int flaglist, int range, int sex, String topic) {
        // flaglist 0 stores flagshaixuan 1, any other value stores 0; the value travels with the
        // next pin reply into showLoopBuublePerson. mapShowView must already exist, so this needs
        // a successful profile fetch first.
        if (flaglist == 0) {
            flagshaixuan = 1;
        } else {
            flagshaixuan = 0;
        }
        mapShowView.setSxTj(topic, "" + flaglist);
        this.range = "" + range;
        this.sex = "" + sex;
        // The new search reads the range and sex just stored, e.g. range 5 gives a 5000 m bound
        // and a "radius" of "5".
        doSerchzuobiao();
    }


    /**
     * Keeps the bundle and timer for the map views and creates the Gson instance used for every
     * reply and event payload.
     */
    public QiaoyuFragment(Bundle s, Timer timer) {
        super();
        gson = new Gson();
        this.ss = s;
        this.timer = timer;

    }

    public void resetMapGrounp() {
        mapShowViewForGrounp.doReset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timeHd exists only after initData and runnabletime only after a successful profile
        // fetch; the catch absorbs an earlier destroy.
        try {
            timeHd.removeCallbacks(runnabletime);
        } catch (Exception e) {

        }
    }

    @Override
    public int getLayout() {
        return R.layout.qiaoyu_fragment_layout;
    }


    @Override
    public void initData() {
        hd = new Handler();
        timeHd = new Handler();
        // Private "ouyu" preferences: the profile reply writes "isvip" and "level" here and the
        // bubble chat reads "uid".
        sp = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        netErrorView = new NetErrorView(getActivity());
        // The reload button of the error view is wired 500 ms later through the view's own post;
        // tapping it repeats the profile request, whose success builds the map and starts polling.
        netErrorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                netErrorView.getBtnReload().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doGetInit();
                    }
                });
            }
        }, 500);

        // First profile request; nothing is shown in the container until it answers.
        doGetInit();

    }

    //开启定位轮询
    private void startLoopPoint() {
        // Each run searches only while the app is in the foreground, yet always reschedules
        // itself, so a backgrounded app keeps ticking every 120 s without requests.
        runnabletime = new Runnable() {
            @Override
            public void run() {
                if (!MyApplication.getInstance().isHoutai()) {
                    Out.out("执行地图轮询AAAA");
                    doSerchzuobiao();
                } else {
                    Out.out("不执行地图轮询BBBB");
                }


                //间隔120秒执行一次
                timeHd.postDelayed(this, 120 * 1000);
            }
        };
        // First tick 1 s after start; every later call of startLoopPoint replaces runnabletime
        // with a new runnable.
        timeHd.postDelayed(runnabletime, 1 * 1000);

    }

    /**
     * 高德坐标查询接口，周边半径
     */
    final void doSerchzuobiao() {
        // Keyword "ktv", no type or city, first page of up to 30 results; the bound below limits
        // it to a circle round the user's latitude (getWd) and longitude (getJd).
        PoiSearch.Query query = new PoiSearch.Query("ktv", "", "");
        query.setPageSize(30);
        query.setPageNum(0);

        // Kilometres to metres, e.g. range "10" gives a 10000 m search radius.
        int range2 = Integer.parseInt(range) * 1000;

        final PoiSearch poiSearch = new PoiSearch(getActivity(), query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(MyApplication.getInstance().getWd(), MyApplication.getInstance().getJd()), range2));

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // 1000 is the AMap success code; any other code still sends the pin request, only
                // without coordinates.
                if (i == 1000) {
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        List<PoiItem> item = poiResult.getPois();

                        // Caps the loop at 30 entries, matching the page size.
                        int total = item.size();
                        if (total > 30) {
                            total = 30;

                        }
                        List<SearchToQiaoyuLocation> qiaoyuLocations = new ArrayList<>();
                        int range2 = Integer.parseInt(range) * 1000;
                        for (int j = 0; j < total; j++) {

                            // Drops results farther than the radius, e.g. with range "10" a point
                            // 8500 m away is kept and one 12000 m away is not; each kept point
                            // goes out as string lat, lng and distance.
                            if (range2 >= item.get(j).getDistance()) {
                                SearchToQiaoyuLocation sd = new SearchToQiaoyuLocation();
                                sd.setLat(item.get(j).getLatLonPoint().getLatitude() + "");
                                sd.setLng(item.get(j).getLatLonPoint().getLongitude() + "");
                                sd.setDistance(item.get(j).getDistance() + "");
                                qiaoyuLocations.add(sd);
                            }
                        }
                        doshijiSearchOuyuPerson(qiaoyuLocations);
                    } else {
                        // An empty or null result, like a failed search, calls with null so the
                        // request omits "coordinates".
                        doshijiSearchOuyuPerson(null);
                    }
                } else {
                    doshijiSearchOuyuPerson(null);
                }
            }


            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // This second setBound replaces the one set above with the same radius from the user's
        // range. The distance filter in the callback also applies the range.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(MyApplication.getInstance().getWd(), MyApplication.getInstance().getJd()), range2));
        // Returns at once; the listener above receives the result and triggers the pin request.
        poiSearch.searchPOIAsyn();// 异步搜索

    }

    /**
     * 查询泡泡的接口，
     */
    private void doshijiSearchOuyuPerson(List<SearchToQiaoyuLocation> qiaoyuLocations) {
        LinkedHashMap<String, Object> files = new LinkedHashMap<>();
        // Without a known city nothing is sent, so polls and filter changes have no effect until
        // the city is set.
        if (TextUtils.isEmpty(MyApplication.getInstance().getCity())) {
            return;
        }
        if (!TextUtils.isEmpty(MyApplication.getInstance().getCity())) {
            files.put("city", MyApplication.getInstance().getCity());
        }


        // "coordinates" is added only for a non-empty list; lat, lng, radius and sex are always
        // sent.
        if (qiaoyuLocations != null && qiaoyuLocations.size() > 0) {
            files.put("coordinates", qiaoyuLocations);
        }

        files.put("lat", MyApplication.getInstance().getWd() + "");
        files.put("lng", MyApplication.getInstance().getJd() + "");
        files.put("radius", range);
        files.put("sex", sex);
        Out.out("巧遇传参AAA==" + files);
        // ReTry resends with the same coordinate list, not a fresh search.
        OkUtils.performByJsonArray(getActivity(), "/position/pins", files, 2, new MyOkCallback((MainActivity) getActivity(), getActivity(), hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                doshijiSearchOuyuPerson(qiaoyuLocations);
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                BubblePersonListBean personListBean = gson.fromJson(response, BubblePersonListBean.class);
                // Parses the reply and redraws the bubbles with the current flagshaixuan.
                mapShowView.showLoopBuublePerson(personListBean, flagshaixuan);
            }
        });
    }

    /**
     * 请求刷新数据
     */
    final void doGetInit() {
        // Posts with no parameters; failure swaps the container's content for the error view,
        // success stores the profile and builds the map.
        OkUtils.PostOk("/user/userinfo", null, new MyOkCallback((MainActivity) getActivity(), getActivity(), hd) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Clears whatever was shown, a map view included, so the error view
                            // replaces it.
                            llCc.removeAllViews();
                        } catch (Exception e) {

                        }
                        llCc.addView(netErrorView);
                    }
                });
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                try {
                    UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                    // isvip decides in getCanAdd whether a route can be added without the unlock
                    // dialog.
                    isvip = userInfoBean.getData().getIsPaid();
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("isvip", isvip);
                    edit.putInt("level", userInfoBean.getData().level);
                    // commit writes synchronously before the map is built, so code reading "isvip"
                    // or "level" afterwards sees the new values.
                    edit.commit();
                    // Every successful fetch builds a new map view and starts a new polling loop.
                    showMapView();
                    startLoopPoint();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void showMapView() {
        // Built with the current sex and range, so later filter changes reach it only through
        // setShaixuan or the event handlers.
        mapShowView = new MapShowView(getActivity(), ss, timer, sex, range, flagontime, lineId);
        // Switches to the group map: stops polling, swaps the views and sets the send-topic flag
        // to 1; a "removegrounpmap" event reverses all three. The second button below does the
        // same.
        mapShowView.getIvJuhuidh().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    timeHd.removeCallbacks(runnabletime);
                } catch (Exception e) {
                }
                llCc.removeView(mapShowView);
                mapShowViewForGrounp = new MapShowViewForGrounp(getActivity(), getActivity(), ss, timer, sex, range, flagontime, lineId);
                llCc.addView(mapShowViewForGrounp);
                MyApplication.getInstance().setFlagSendTopic(1);
            }
        });


        mapShowView.getIvJuhuidh2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    timeHd.removeCallbacks(runnabletime);
                } catch (Exception e) {
                }
                llCc.removeView(mapShowView);
                mapShowViewForGrounp = new MapShowViewForGrounp(getActivity(), getActivity(), ss, timer, sex, range, flagontime, lineId);
                llCc.addView(mapShowViewForGrounp);
                MyApplication.getInstance().setFlagSendTopic(1);
            }
        });

        // With a custom route shown (flagshowzidy 1) the add button leaves it and searches again;
        // otherwise it starts adding a route, gated by the paid flag.
        mapShowView.getIvAdd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapShowView.getFlagshowzidy() == 1) {

                    mapShowView.exitZidingyi();
                    doSerchzuobiao();
                } else {

                    getCanAdd();
                }
            }
        });

        // Refresh reloads the custom route when one is shown, else runs a new search.
        mapShowView.getIvShuaxin().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapShowView.getFlagshowzidy() == 1) {
                    mapShowView.getZdy();
                } else {
                    doSerchzuobiao();
                }
            }
        });

        mapShowView.getRlMaporlist().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecommendDialog dialog = new RecommendDialog(getActivity());
                new XPopup.Builder(getActivity())
                        .hasShadowBg(false) // 去掉半透明背景
                        .popupAnimation(PopupAnimation.ScrollAlphaFromTop) //从顶部垂直弹出
                        .atView(v)
                        .isCenterHorizontal(true)
                        .asCustom(dialog)
                        .show();

                // Texts, colours and listeners are set 100 ms after show(); the map entry only
                // dismisses, the list entry dismisses and opens the list overlay.
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        dialog.getTx1().setTextSize(14);
                        dialog.getTx2().setTextSize(14);
                        dialog.getTx1().setText("地图");
                        dialog.getTx2().setText("列表");
                        if (ismap.equals("1")) {
                            dialog.getTx1().setTextColor(Color.parseColor("#AEAAFF"));
                            dialog.getTx2().setTextColor(Color.parseColor("#666666"));
                        } else {
                            dialog.getTx2().setTextColor(Color.parseColor("#AEAAFF"));
                            dialog.getTx1().setTextColor(Color.parseColor("#666666"));
                        }


                        dialog.getTx1().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });


                        dialog.getTx2().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                doSHowList();
                            }
                        });

                    }
                }, 100);
            }
        });
        // The map view joins the container only after all its listeners are set.
        llCc.addView(mapShowView);


    }

    /**
     * The bubble chat over the map: opens it with the session, or adds the session to the open
     * one (a session it holds gets its red dot).
     */
    private void openBubbleChat(BubbleChatListPersonInfo info) {
        // A chat view still attached is reused: a known session only gets its unread mark, a new
        // one is appended to bubbleChats and shown first.
        if (bubbleChatView != null && bubbleChatView.getParent() != null) {
            for (BubbleChatListPersonInfo open : bubbleChats) {
                if (open.getSessionId().equals(info.getSessionId())) {
                    bubbleChatView.setUnread(info.getSessionId());
                    return;
                }
            }
            bubbleChats.add(info);
            bubbleChatView.doAddFirstPerson(info);
            return;
        }
        // Otherwise the list restarts with this one session and a new chat view is added to the
        // activity's content root, above the whole screen.
        bubbleChats.clear();
        bubbleChats.add(info);
        bubbleChatView = new BubbleChatView(getActivity(), getActivity(), bubbleChats, 0, sp.getString("uid", ""));
        ((ViewGroup) getActivity().findViewById(android.R.id.content)).addView(bubbleChatView);
    }

    /**
     * The list of the people on the map (real-time, or those crossing the custom route) over the
     * map; its map button goes back.
     */
    public void doSHowList() {
        // Removing first keeps at most one list overlay in the container.
        doRemoveList();
        // the map shows a custom route (flagshowzidy 1): the list of the people crossing it (0)
        listOnTimeView = new ListOnTimeView(getActivity(), sex, range, getChildFragmentManager(),
                mapShowView.getFlagshowzidy() == 1 ? 0 : mapShowView.getFlagontime(),
                mapShowView.getLineId(), mapShowView.getQiaoYuPersonBean(), mapShowView.getzIdingyiQiaoyuPersonBean());
        llCc.addView(listOnTimeView);
        ismap = "0";
        setListOntimeViewListener();
    }


    /**
     * Always resets ismap to "1", even when no list was shown.
     */
    private void doRemoveList() {
        if (listOnTimeView != null) {
            llCc.removeView(listOnTimeView);
            listOnTimeView = null;
        }
        ismap = "1";
    }


    private void setListOntimeViewListener() {
        // The overlay's map button removes it, returning to the map underneath.
        listOnTimeView.getRlChoosemapshow().setOnClickListener(v -> doRemoveList());
    }


    @Override
    public void initView() {

    }

    @Override
    public void setListener() {

    }


    /**
     * Set by setShaixuan; 0 until the filter is first applied.
     */
    int flagshaixuan = 0;

    final void getCanAdd() {
        // Paid users ("1") go straight to the route screen with request code 132; others get the
        // unlock dialog, whose callback opens the same screen, and the dialog loads the balance.
        if (isvip.equals("1")) {
            startActivityForResult(new Intent(getActivity(), AddRoadLineActivity.class), 132);
        } else {
            UnlockTheRouteDialog dialog = new UnlockTheRouteDialog(getContext());
            dialog.iUnlockRoute = () -> startActivityForResult(new Intent(getActivity(), AddRoadLineActivity.class), 132);
            dialog.getBalance((MainActivity) getActivity(), hd);
        }
    }

    public void showRmsBtn(boolean flag, boolean flagHaveMsg) {
        // Posted to hd so the map is touched on the handler's thread; nothing happens before the
        // map view exists.
        hd.post(new Runnable() {
            @Override
            public void run() {
                if (mapShowView != null) {
                    mapShowView.showRmsgBubble(flag, flagHaveMsg);
                }
            }
        });

    }

    public void addnewChat() {

        // Needs the map view; calling it before a successful profile fetch throws.
        mapShowView.recc();

    }

    public void dosxgrounp(TopicShaixuanBean bean) {
        mapShowViewForGrounp.doShaixuan(bean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code 133 is checked, not the request code; a non-empty "lineid" extra
        // loads that custom route into the map.
        if (resultCode == 133) {
            //拿到自定义路线id
            String zdylineid = data.getStringExtra("lineid");
            if (!TextUtils.isEmpty(zdylineid)) {
                mapShowView.upDatazidingyi(zdylineid);
            }

        }
    }

    /**
     * Runs on the main thread; one event may match several branches, since later checks use
     * prefixes and contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent event) {

        // Most branches wrap map calls in try so an event arriving before the map view exists is
        // ignored.
        if (event.name.equals("shuaxinqyk")) {
            try {
                Out.out("执行喜欢刷新AA");
                mapShowView.setXh();
            } catch (Exception e) {

            }
        }

        if (event.name.equals("sxtjkaa")) {
            try {
                mapShowView.Sxqykxh();
            } catch (Exception e) {

            }
        }


        if (event.name.equals("shuaxinmappk")) {

            try {
                Out.out("走刷新PKAAA");
                mapShowViewForGrounp.doSxPk();
            } catch (Exception e) {

            }
        }


        // Drops the group map, resets the send-topic flag to 0, then builds a new map view and
        // restarts polling.
        if (event.name.equals("removegrounpmap")) {
            try {
                ViewGroup parent = (ViewGroup) mapShowViewForGrounp.getParent();
                parent.removeView(mapShowViewForGrounp);
                MyApplication.getInstance().setFlagSendTopic(0);
            } catch (Exception e) {

            }
            showMapView();
            startLoopPoint();
        }


        if (event.name.equals("gotolistontime")) {  //跳到列表模式
            doSHowList();
        }


        // a bubble grabbed on the map: its chat with the owner
        if (event.name.startsWith("clickbubble")) {
            openBubbleChat(gson.fromJson(event.name.substring("clickbubble".length()), BubbleChatListPersonInfo.class));
        }

        // a message of a bubble chat arrived: "bubblemsg<expired>@<the stored message as JSON>"
        if (event.name.startsWith("bubblemsg")) {
            // Splits at the first "@" only, so the JSON may contain "@"; e.g. "bubblemsg300@{...}"
            // gives parts[0] "300" and parts[1] the message JSON.
            String[] parts = event.name.substring("bubblemsg".length()).split("@", 2);
            BubbleMessageContentData data = gson.fromJson(parts[1], BubbleMessageContentData.class);
            // The message goes straight into the chat only when the chat view is attached and its
            // current session is this message's session.
            if (bubbleChatView != null && bubbleChatView.getParent() != null
                    && data.getSessionId().equals(MyApplication.getInstance().getCurrentBubbleChatSessionId())) {
                bubbleChatView.AddNewMsg(data);
                if (data.getMessageType().equals("hudongTIME_CARD_USED")) {
                    // the other side added time: the chat counts down to the new expiry
                    bubbleChatView.getAddTime(Integer.parseInt(parts[0]));
                }
            } else {
                // Otherwise a session entry is built from the message with fixed values "0" and
                // "1" for the anonymous and type fields and an unread mark, and opened once the
                // sender's profile arrives.
                BubbleChatListPersonInfo info = new BubbleChatListPersonInfo();
                info.setChatuserId(data.getChatuserid());
                info.setSessionId(data.getSessionId());
                info.setBubbleId(data.getBubbleid());
                info.setBubbleowenr(data.getBubblesenderid());
                info.setExpired(parts[0]);
                info.setIsniming("0");
                info.setType("1");
                info.setHaveUnred(true);
                // the sender's profile gives the chat's head its name, avatar and suitability
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("user_id", data.getChatuserid());
                OkUtils.PostOk("/user/otherUserInfo", params, new MyOkCallback((MainActivity) getActivity(), getActivity(), hd) {
                    @Override
                    public void SucessResponse(String s) {
                        super.SucessResponse(s);
                        UserInfoBean.DataBean user = gson.fromJson(s, UserInfoBean.class).getData();
                        info.setChatuserName(user.getNickname());
                        info.setChatuserHeadIcon(user.getAvatar());
                        info.setPpd(user.getSuitability());
                        openBubbleChat(info);
                    }
                });
            }
        }

        if (event.name.equals("gotoaddnewload")) {

            getCanAdd();
        }


        if (event.name.startsWith("addclickbubble")) {
            int flag = 0;
            // Strips the prefix to get the bubble id; the loop sets flag 1 on any match so the id
            // is added once.
            String idgouli = event.name.replace("addclickbubble", "");
            try {
                for (int i = 0; i < haveclickbubbles.size(); i++) {
                    if (haveclickbubbles.get(i).equals(idgouli)) {
                        flag = 1;
                    }
                }
            } catch (Exception e) {

            }
            if (flag == 0) {
                haveclickbubbles.add(idgouli);
            }

        }


        // a bubble grabbed before ("<bubbleId>@<owner>", from the search): its chat again
        if (event.name.startsWith("ccshowbublechat@")) {
            String key = event.name.substring("ccshowbublechat@".length());
            // Iterates a copy because openBubbleChat clears and refills bubbleChats when the chat
            // view is detached, which would change the live list mid-loop.
            for (BubbleChatListPersonInfo info : new ArrayList<>(bubbleChats)) {
                if (key.equals(info.getBubbleId() + "@" + info.getBubbleowenr())) {
                    openBubbleChat(info);
                    break;
                }
            }
        }

        // Matched with contains, not a prefix; the rest of the name is JSON giving the new sex and
        // range, which apply from the next search onward.
        if (event.name.contains("refrshbubble")) {
            String json = event.name.replace("refrshbubble", "");
            RefreshBubbleInfo info = gson.fromJson(json, RefreshBubbleInfo.class);
            sex = info.getSex();
            range = info.getRange();
            Out.out("js==" + json);
            doSerchzuobiao();
        }

        // Closes the list overlay and clears the map's content.
        if (event.name.equals("removeouyu")) {

            doRemoveList();
            try {
                mapShowView.removeClear();
            } catch (Exception e) {
            }

        }

        if (event.name.equals("closetuijian")) {
            try {
                mapShowView.hindCard();
            } catch (Exception e) {

            }
        }
        if (event.name.equals("removeleftorright")) {
            // Unlike "closetuijian", this call is not guarded and throws if the map view is
            // absent.
            mapShowView.hindCard();
        }
        if (event.name.equals("dimissmeet")) {
            // Lets the next encounter alert show a card, subject to the interval.
            flagshowcard = 0;
        }
        if (event.name.equals("setisvip")) {
            // Marks the user as paid locally, so getCanAdd opens the route screen directly.
            isvip = "1";
            try {
                mapShowView.setVIPID();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Default thread mode delivers on the posting thread, so the map update is handed to hd.
     */
    @Subscribe
    public void showBubblePerson(Probufbubblemessage.BCPinUpdated bcPinUpdated) {
        try {
            // The null checks run inside the runnable, when the map view may have been created or
            // replaced since posting.
            hd.post(new Runnable() {
                @Override
                public void run() {
                    if (bcPinUpdated != null && mapShowView != null) {
                        mapShowView.SHowPerson(bcPinUpdated);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe
    public void showMeetting(Probufbubblemessage.BCEncounterAlert bcPinUpdated) {
        hd.post(new Runnable() {
            @Override
            public void run() {
                // Alerts arriving while a card is up are dropped, not queued.
                if (flagshowcard == 0) {
                    // Defaults to 10 minutes; a positive configured value is in seconds, e.g. 300
                    // becomes 300000 ms, while zero, negative or a failed lookup keeps the
                    // 10-minute default.
                    long timegap = 10 * 60 * 1000;
                    try {
                        timegap = MyApplication.getInstance().getLbsConfigData().getData().getQiaoyuCardInterval();
                        if (timegap > 0) {
                            timegap = timegap * 1000;
                        } else {
                            timegap = 10 * 60 * 1000;
                        }
                    } catch (Exception e) {

                    }
                    // Elapsed time since the last card; with lastshowtime 0 the first alert always
                    // passes.
                    long timenow = System.currentTimeMillis() - lastshowtime;
                    if (timenow > timegap && mapShowView != null) {
                        mapShowView.ShowMeeting(bcPinUpdated);
                        lastshowtime = System.currentTimeMillis();
                        // Records the show time and sets the flag, so the next card needs both a
                        // "dimissmeet" event and the full interval.
                        flagshowcard = 1;
                    }

                }

            }
        });

    }
}
