/*
 * Fixed set of statistics event keys; UmengUtils logs each one by its name(), so a constant's
 * spelling is the reported text and renaming one changes the event.
 */
package com.taldatec.loan.base;

/**
 * Names of the statistics events the screens report through UmengUtils.
 */
public enum UmengEnum {
    /**
     * Constants that share a prefix sit together; the shown code reads only name(), so declaration
     * order and ordinals carry no meaning here.
     */
    Tab_shanping,
    huankuan_chenggong_chakanlishi, huankuan_liji_yijian, huankuan_liji_yinhangka, huankuan_lijihuankuan,
    huankuan_shibai_shuaxin, huankuan_xuqi, huankuan_xuqi_fanhui, huankuan_xuqi_queren,
    huankuan_xuqichenggong_shuaxin, huankuan_xuqishibai_shuaxin,
    jiekuan_Banner_1, jiekuan_Banner_2, jiekuan_kefu, jiekuan_lijishenqing, jiekuan_tianshu_14tian,
    jiekuan_tianshu_7tian, jiekuan_weitongguo_qita, jiekuan_xiaoxi, jiekuan_yinhangka1_fanhui,
    jiekuan_yinhangka1_xiayibu, jiekuan_yinhangka2_fanhui, jiekuan_yinhangka2_xiayibu,
    kaihu_gerenxinxi_xiayibu, kaihu_yunyingshang_fanhui, kaihu_yunyingshang_kefu, kaihu_yunyingshang_renzheng,
    wode_bangzhuzhongxin, wode_hongbao, wode_hongbao_huodong, wode_hongbao_weishiyong_jiekuan,
    wode_hongbao_yiguoqi, wode_hongbao_yishiyong, wode_jiekuanjilu, wode_kefu, wode_shezhi,
    wode_shezhi_mima_queren, wode_shezhi_tuichu, wode_shezhi_xiugaimima, wode_shezhi_yijianfankui,
    wode_wodehuodong, wode_yinhangka, wode_ziliao, wode_ziliao_tie_gengduo_baocun,
    wode_ziliao_tie_gengduo_fanhui, wode_ziliao_tie_gongzuo_baocun, wode_ziliao_tie_gongzuo_fanhui,
    zhuce_kefu
}
