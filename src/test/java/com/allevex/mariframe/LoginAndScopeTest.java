/*
 * Checks the login flow, the home-page menu, the company/road and class/subclass trees, and that
 * road lists respect each seeded user's scope. A wrong password or an unknown account stays on the
 * login page with an error. An anonymous request is redirected to /login. The trees come back as
 * flat node lists whose child ids join parent and child numbers with an underscore, under a root
 * node with id 0.
 */
package com.allevex.mariframe;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

/**
 * 登录、首页菜单、树与数据范围
 */
public class LoginAndScopeTest extends BaseJunit {

    @Test
    public void loginShowsNameAndMenu() throws Exception {
        // The home page must show the user's display name and links to the summary report and
        // labor price screens.
        mvc.perform(get("/").session(login("admin")))
                .andExpect(content().string(containsString("管理员")))
                .andExpect(content().string(containsString("href=\"/vAll\"")))
                .andExpect(content().string(containsString("href=\"/laborprice\"")));
    }

    @Test
    public void wrongPasswordAndAnonymousStayOnLogin() throws Exception {
        // A failed login answers 200 with the error text instead of a redirect, which is why
        // login() fails on a wrong password.
        mvc.perform(post("/login").param("username", "admin").param("password", "wrong"))
                .andExpect(status().isOk())
                .andExpect(content().string(containsString("账号或密码错误")));
        mvc.perform(post("/login").param("username", "nobody").param("password", "111111"))
                .andExpect(content().string(containsString("账号或密码错误")));
        // No session is sent, so the list request is turned back to the login page.
        mvc.perform(get("/road/list")).andExpect(redirectedUrl("/login"));
    }

    @Test
    public void laborpriceListAndExactSearch() throws Exception {
        MockHttpSession session = login("admin");
        // The seed holds three labor price rows.
        mvc.perform(get("/laborprice/list").session(session)).andExpect(jsonPath("$", hasSize(3)));
        mvc.perform(get("/laborprice/list").session(session).param("condition", "技工"))
                .andExpect(jsonPath("$[*].laborName", contains("技工")));
    }

    @Test
    public void companyRoadTreeFollowsScope() throws Exception {
        // Order is not pinned for admin, so containsInAnyOrder checks only the set of company,
        // road and root nodes.
        mvc.perform(get("/getCompanyRoadTree").session(login("admin")))
                .andExpect(jsonPath("$[*].id", containsInAnyOrder("1", "2", "1_1", "1_2", "2_3", "0")));
        // For the road-level user the order is fixed: its company, its road, then the root.
        mvc.perform(get("/getCompanyRoadTree").session(login("eastroad")))
                .andExpect(jsonPath("$[*].id", contains("1", "1_1", "0")));
        // The class tree is not cut by scope here: the company user gets all 19 nodes, with the
        // root last.
        mvc.perform(get("/getClassSubClassTree").session(login("east")))
                .andExpect(jsonPath("$", hasSize(19)))
                .andExpect(jsonPath("$[?(@.id == '100_101')].pId", contains("100")))
                .andExpect(jsonPath("$[-1].name").value("所有系统"));
    }

    @Test
    public void roadListCutsToScopeAndFilter() throws Exception {
        mvc.perform(get("/road/list").session(login("eastroad")))
                .andExpect(jsonPath("$[*].roadNo", contains(1)))
                .andExpect(jsonPath("$[0].companyName").value("东部公路公司"))
                .andExpect(jsonPath("$[0].roadName").value("东一路段"));
        // A zero company with value 2 selects company 2, whose single road is the one expected.
        mvc.perform(get("/road/list").session(login("admin")).param("companyNoSearch", "0").param("roadNoSearch", "2"))
                .andExpect(jsonPath("$[*].roadName", contains("西一路段")));
    }
}
