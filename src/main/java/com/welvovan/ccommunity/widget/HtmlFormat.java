package com.welvovan.ccommunity.widget;

/**
 * 给商品详情的html加上适配屏幕宽度的头部和样式
 */
public class HtmlFormat {

    public static String getNewContent(String html) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>body{margin:0;padding:0;word-wrap:break-word;}"
                + "img{max-width:100% !important;width:100% !important;height:auto !important;}</style>"
                + "</head><body>" + (html == null ? "" : html) + "</body></html>";
    }
}
