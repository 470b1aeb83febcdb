/*
 * A single window that shows either a fixed help text or a fixed about text in a scrolling view,
 * despite its name. open records the requested type in the static showType before building the
 * instance, and getElements picks the title and text from that value. hide clears the instance so
 * the next open rebuilds it with the new type.
 */
package gui;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import engine.GameActivity;

import managers.WindowManager;

public class LanguageSelector extends Window {

    private static LanguageSelector instance = null;

    /**
     * 1 selects the help text and 2 the about text; any other value leaves the layout's own title
     * and text.
     */
    static int showType;

    private View close;

    private LanguageSelector() {
        // The layout is looked up by its resource name rather than through an R constant.
        super(GameActivity.getLayoutResourceID("language_selector"), false);
    }


    /**
     * Ignored while the window is open, so calling open(2) over an open help window does not
     * switch to the about text.
     */
    public static void open(int type) {
        if (!isOpen()) {
            showType = type;
            checkInstance();
            instance.show();
            GameActivity.instance.ShowBannerAD();
        }
    }


    public static void close() {
        if (instance != null) {
            instance.hide();
        }
    }


    public void hide() {
        super.hide();
        instance = null;
    }

    public static void checkInstance() {
        if (instance == null) {
            instance = new LanguageSelector();
            instance.inflate();
        }
    }

    public static boolean isOpen() {
        return instance != null && WindowManager.isVisible(LanguageSelector.class.getName());
    }


    // Find and store views
    public void getElements() {
        View view = getView();
        // Views are found by name through findViewByName, in line with the name-based layout
        // lookup.
        close = GameActivity.instance.findViewByName(view, "close");
        TextView title = (TextView) GameActivity.instance.findViewByName(view, "helpTitle");
        TextView info = (TextView) GameActivity.instance.findViewByName(view, "helpInfo");
        String helpText = "\n\n          这是一款简单的模拟经营类游戏，玩家可以在游戏中模拟建造房屋、酒店、旅游景点、道路、甚至机场、跑道等城市设施，打造自己心目中的理想城市。";
        String aboutText = "\n\n" +
                "游戏名称：模拟岛屿\n" +
                "游戏类型：模拟经营 \n" +
                "游戏特色：在这个类似模拟城市的游戏中，建造并管理你的城市岛屿" +
                "\n";
        // Makes the TextView scroll itself, so long text stays readable without a ScrollView.
        info.setMovementMethod(ScrollingMovementMethod.getInstance());

        if (showType == 1){
            title.setText("游戏帮助");
            info.setText(helpText);
        } else if(showType == 2){
            title.setText("游戏关于");
            info.setText(aboutText);
        }



    }


    // Add listeners to views
    public void addListeners() {

        close.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner ad is closed only when this window has focus, but the window hides in
                // either case.
                if (hasFocus()) {
                    GameActivity.instance.CloseBanner();
                }


                hide();
            }
        });
    }
}
