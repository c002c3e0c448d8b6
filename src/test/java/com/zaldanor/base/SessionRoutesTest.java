/*
 * Robolectric tests of AppViewModel's session state as the route requests see it. After
 * updateUserAndToken, the access-token and user-id routes answer with the user's values and the
 * session is persisted. After removeUserInformation, the same routes fall back to an empty string
 * and zero. The second test checks that only VipInfo passed to updateUserVipInfo turns the vip
 * flag on or off.
 */
package com.zaldanor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.component.generatedAPI.kotlinAPI.user.User;
import com.component.generatedAPI.kotlinAPI.vip.VipInfo;
import com.mirivex.generatedAPI.api.model.UserSession;
import com.zaldanor.android.core.route.RouteRequest;
import com.zaldanor.android.core.route.network.UrlNetwork;
import com.zaldanor.android.core.utils.data.PersistData;
import com.zaldanor.base.viewmodel.AppViewModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionRoutesTest {

    @Test
    public void signedInUserAnswersTheTokenAndUserIdRoutesUntilRemoved() throws Exception {
        AppViewModel vm = AppViewModel.getInstance();
        // The additional data is null here; the test relies only on user_id and the token.
        vm.updateUserAndToken(new User(new JSONObject("{\"user_id\": 77, \"nickname\": \"ana\"}")), "tok-77", null);
        // These route requests are built once and asked again after sign-out, so toResult must
        // read the current state on each call.
        RouteRequest<String> token = new RouteRequest<>(UrlNetwork.INSTANCE.getURL_GET_ACCESS_TOKEN(), null);
        RouteRequest<Long> userId = new RouteRequest<>(UrlNetwork.INSTANCE.getURL_GET_USER_ID(), null);
        assertEquals("tok-77", token.toResult());
        assertEquals(Long.valueOf(77), userId.toResult());
        // The session is also expected under "key_user_session" in PersistData, holding the same
        // token.
        assertEquals("tok-77", ((UserSession) PersistData.get("key_user_session")).getAccessToken());

        vm.removeUserInformation();
        assertEquals("", token.toResult());
        assertEquals(Long.valueOf(0), userId.toResult());
    }

    @Test
    public void onlyTheServersVipInfoMakesAUserVip() throws Exception {
        AppViewModel vm = AppViewModel.getInstance();
        // A pending VIP update on its own must leave the user not vip.
        vm.updateUserPendingVipInfo();
        assertFalse(AppViewModel.isVip());
        vm.updateUserVipInfo(new VipInfo(new JSONObject("{\"user_id\": 5, \"is_vip\": true}")));
        // After a true VipInfo, the static isVip() and the static isVip field must both be true.
        assertTrue(AppViewModel.isVip() && AppViewModel.isVip);
        vm.updateUserVipInfo(new VipInfo(new JSONObject("{\"user_id\": 5, \"is_vip\": false}")));
        assertFalse(AppViewModel.isVip());
    }
}
