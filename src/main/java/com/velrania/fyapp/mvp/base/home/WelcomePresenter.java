/*
 * Its welcome call passes the key is_welcome and false to SP.put.
 */
package com.velrania.fyapp.mvp.base.home;

import com.feimeng.fdroid.utils.SP;

public class WelcomePresenter extends WelcomeContract.Presenter {

   @Override
   public void welcome() {
      SP.put("is_welcome", false);
   }
}
