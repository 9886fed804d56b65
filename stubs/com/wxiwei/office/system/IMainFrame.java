// Stand-in for the office engine's (com.wxiwei.office) frame interface: what the engine asks of
// the activity that hosts it. The members OfficeViewerActivity implements.
package com.wxiwei.office.system;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;

public interface IMainFrame {
    Activity getActivity();

    boolean doActionEvent(int actionID, Object obj);

    void completeLayout();

    void openFileFinish();

    void error(int errorCode);

    void updateToolsbarStatus();

    void fullScreen(boolean fullscreen);

    int getBottomBarHeight();

    void updateViewImages(List<Integer> viewList);

    void showProgressBar(boolean visible);

    void setWriteLog(boolean saveLog);

    boolean isWriteLog();

    void setThumbnail(boolean isThumbnail);

    boolean isThumbnail();

    int getTopBarHeight();

    Object getViewBackground();

    String getAppName();

    File getTemporaryDirectory();

    boolean isShowZoomingMsg();

    void changeZoom();

    boolean isChangePage();

    void changePage(int pageIndex, int pageCount);

    void setIgnoreOriginalSize(boolean ignoreOriginalSize);

    boolean isIgnoreOriginalSize();

    boolean isPopUpErrorDlg();

    boolean isShowPasswordDlg();

    boolean isShowProgressBar();

    boolean isShowFindDlg();

    boolean isShowTXTEncodeDlg();

    String getTXTDefaultEncode();

    boolean isTouchZoom();

    boolean isZoomAfterLayoutForWord();

    boolean onEventMethod(View v, MotionEvent e1, MotionEvent e2, float xValue, float yValue, byte eventMethodType);

    void dispose();

    String getLocalString(String resName);

    byte getWordDefaultView();

    byte getPageListViewMovingPosition();

    void setFindBackForwardState(boolean state);
}
