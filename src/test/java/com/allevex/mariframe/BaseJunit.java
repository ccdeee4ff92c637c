/*
 * Base class for integration tests that run the whole Spring Boot application against a separate
 * test database and send requests through MockMvc. The seed script is reloaded before each test,
 * so every test starts from the same rows. Subclasses call login to get a session that has passed
 * the real login form, then pass that session to call or to their own requests so each request
 * acts as that user. jdbc reads tables directly to confirm what a request stored.
 */
package com.allevex.mariframe;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 测试的基类：独立的测试库，每个测试前重新载入 mariframe.sql，经真实的 /login 登录
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/mariframe_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
@Sql("/sql/mariframe.sql")
public abstract class BaseJunit {

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    /**
     * 种子账号 admin（全路网）、east（公司）、eastroad（路段），密码都是 111111
     */
    protected MockHttpSession login(String account) throws Exception {
        // A fresh mock session per login keeps users apart; requests act as the logged-in user
        // only if they reuse this object.
        MockHttpSession session = new MockHttpSession();
        mvc.perform(post("/login").session(session).param("username", account).param("password", "111111"))
                .andExpect(redirectedUrl("/"));
        return session;
    }

    /**
     * 以 session 的用户 POST 到 url，params 为 名, 值, 名, 值 …
     */
    protected ResultActions call(MockHttpSession session, String url, String... params) throws Exception {
        MockHttpServletRequestBuilder request = post(url).session(session);
        // Params are read in name/value steps of two; an odd count throws on the last name, and no
        // params sends a bare POST, as in call(session, "/devicetime/delete/8").
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return mvc.perform(request);
    }
}
