/*
 * Opens each screen's list, add and update pages as admin, and requires status 200 and an h2
 * heading in every body. Each screen name s forms the URLs /s, /s/s_add and /s/s_update/id. The
 * road screen's update id also carries a company name after an underscore, while every other
 * screen uses seed id 1.
 */
package com.allevex.mariframe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * 每个控制器返回的页面都有模板：列表、新增与修改页（种子数据的 id）以 admin 打开都是 200
 */
public class PagesTest extends BaseJunit {

    private static final String[] SCREENS = {"laborprice", "materialprice", "price", "quota", "relationship",
            "repairs", "road", "devicetime", "preparedevice", "roaddevice", "specialproject", "audit",
            "vCostsumUnitprice", "vRoaddeviceCostfinal", "vCostClassify", "showRepairsSummed",
            "vSpecialprojectSummed", "vRoaddevicePPSumCost", "vPreparedeviceSummed", "vAll"};

    @Test
    public void everyPageOpens() throws Exception {
        MockHttpSession session = login("admin");
        for (String s : SCREENS) {
            // Road edit URLs need the id and company name, matching the path form in
            // BasicManageTest.
            String id = s.equals("road") ? "1_东部公路公司" : "1";
            for (String url : new String[] {"/" + s, "/" + s + "/" + s + "_add", "/" + s + "/" + s + "_update/" + id}) {
                MockHttpServletResponse page = mvc.perform(get(url).session(session)).andReturn().getResponse();
                // Passing the url as the message names the failing page.
                assertEquals(200, page.getStatus(), url);
                assertTrue(page.getContentAsString().contains("<h2>"), url);
            }
        }
    }
}
