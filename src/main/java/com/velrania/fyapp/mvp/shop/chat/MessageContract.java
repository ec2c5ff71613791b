/*
 * Declares the contract between the message screen and its presenter: the presenter exposes two
 * fetch calls, and the view receives each result as a status flag with either the list or an error
 * message.
 */
package com.velrania.fyapp.mvp.shop.chat;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.Message;
import com.velrania.fyapp.data.entity.MessageSubject;

import java.util.List;

/**
 * 类描述：   消息的presenter
 */
public interface MessageContract {
    abstract class Presenter extends FDPresenter<View> {

        /** 获取消息列表 */
        public abstract void listMessage();

        /** 获取系统消息 */
        public abstract void listMessageSubject();
    }

    interface View extends FDView {

        void listMessage(boolean status, List<Message> list, String msg);

        void listMessageSubject(boolean status, List<MessageSubject> messageSubjects, String msg);
    }
}
