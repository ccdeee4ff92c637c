/*
 * Integration tests built on BaseJunit's inherited login, call, mvc and jdbc helpers. They cover
 * permission by request path and by role name, the submit lock and audit state changes with their
 * result codes, and the business log of changed fields. RoleOnlyController is imported to exercise
 * a @Permission that names a role. Each test checks both the JSON result and the stored rows
 * through jdbc.
 */
package com.allevex.mariframe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.allevex.mariframe.common.annotion.Permission;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.Import;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 权限、提交锁定、审核流程与业务日志
 */
@Import(AuditFlowTest.RoleOnlyController.class)
public class AuditFlowTest extends BaseJunit {

    /**
     * 只给出角色名称的 @Permission
     */
    @RestController
    public static class RoleOnlyController {
        /**
         * Naming a role sends PermissionAop to check, so only users holding that role reach the
         * method.
         */
        @RequestMapping("/roleOnly/hello")
        @Permission("超级管理员")
        public Object hello() {
            return "hello";
        }
    }

    /**
     * The column name is joined into the SQL text, while companyId is bound as a parameter.
     */
    private String state(String column, int companyId) {
        return jdbc.queryForObject("select " + column + " from company where id = ?", String.class, companyId);
    }

    private int repairsCount() {
        return jdbc.queryForObject("select count(*) from bsrepairs", Integer.class);
    }

    @Test
    public void permissionByPathAndByRole() throws Exception {
        MockHttpSession east = login("east");
        // east is refused with 401 and 权限异常, and priceRate stays 0.08, which shows the method
        // never ran. admin's identical call then changes it to 0.09.
        call(east, "/price/update", "id", "1", "priceRate", "0.09")
                .andExpect(jsonPath("$.code").value(401)).andExpect(jsonPath("$.message").value("权限异常"));
        // compareTo is used instead of equals, so a different scale such as 0.080 against 0.08
        // still matches.
        assertEquals(0, new BigDecimal("0.08").compareTo(jdbc.queryForObject("select priceRate from price where id = 1", BigDecimal.class)));
        call(login("admin"), "/price/update", "id", "1", "priceRate", "0.09").andExpect(jsonPath("$.code").value(200));
        assertEquals(0, new BigDecimal("0.09").compareTo(jdbc.queryForObject("select priceRate from price where id = 1", BigDecimal.class)));
        // The trailing id is ignored, so this path is checked as /devicetime/delete.
        call(east, "/devicetime/delete/1").andExpect(jsonPath("$.code").value(401));

        // Without the role east gets 401. admin gets the plain string back, because the controller
        // returns it as the body.
        mvc.perform(get("/roleOnly/hello").session(east)).andExpect(jsonPath("$.code").value(401));
        mvc.perform(get("/roleOnly/hello").session(login("admin"))).andExpect(jsonPath("$").value("hello"));
    }

    @Test
    public void submitLocksUntilSentBackThenAudit() throws Exception {
        MockHttpSession east = login("east");
        MockHttpSession admin = login("admin");
        String[] repair = {"companyNo", "1", "roadNo", "1", "repairsName", "网关", "repairsQuantity", "1", "unitPrice", "100"};
        call(east, "/repairs/add", repair).andExpect(jsonPath("$").value(1));
        // After submitting, company 1 shows 已提交 and records east's display name as the submitter.
        call(east, "/audit/submit").andExpect(jsonPath("$.code").value(200));
        assertEquals("已提交", state("submitState", 1));
        assertEquals("东部填报员", state("submitPerson", 1));

        // While submitted, east's add is refused with a message and leaves the row count
        // unchanged. A second submit gives 605, the road user eastroad is refused, and admin's
        // submit gives 609.
        int before = repairsCount();
        call(east, "/repairs/add", repair).andExpect(jsonPath("$.message").value("数据已提交，不能修改"));
        assertEquals(before, repairsCount());
        call(east, "/audit/submit").andExpect(jsonPath("$.code").value(605));
        call(login("eastroad"), "/audit/submit").andExpect(jsonPath("$.message").value("路段用户不能提交，请由公司用户提交"));
        call(admin, "/audit/submit").andExpect(jsonPath("$.code").value(609));

        // Sending back sets 待修改 and 未通过. In that state audit gives 603 and unaudit gives 607,
        // while east can add again and resubmit.
        call(admin, "/audit/unaudit", "auditId", "1").andExpect(jsonPath("$.code").value(200));
        assertEquals("待修改", state("submitState", 1));
        assertEquals("未通过", state("auditState", 1));
        call(admin, "/audit/audit", "auditId", "1").andExpect(jsonPath("$.code").value(603));
        call(admin, "/audit/unaudit", "auditId", "1").andExpect(jsonPath("$.code").value(607));
        call(east, "/repairs/add", repair).andExpect(jsonPath("$").value(1));
        call(east, "/audit/submit").andExpect(jsonPath("$.code").value(200));

        // Auditing sets 已审核 and records admin's name. Repeating audit gives 601 and unaudit gives
        // 606. Company 2 gives 603, the same code as the sent-back company 1, and east gets 401.
        call(admin, "/audit/audit", "auditId", "1").andExpect(jsonPath("$.code").value(200));
        assertEquals("已审核", state("auditState", 1));
        assertEquals("管理员", state("auditPerson", 1));
        call(admin, "/audit/audit", "auditId", "1").andExpect(jsonPath("$.code").value(601));
        call(admin, "/audit/unaudit", "auditId", "1").andExpect(jsonPath("$.code").value(606));
        call(admin, "/audit/audit", "auditId", "2").andExpect(jsonPath("$.code").value(603));
        call(east, "/audit/audit", "auditId", "1").andExpect(jsonPath("$.code").value(401));

        // reset must clear all four state columns on every company row.
        call(admin, "/audit/reset").andExpect(jsonPath("$.code").value(200));
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from company where submitState is not null"
                + " or submitPerson is not null or auditState is not null or auditPerson is not null", Integer.class));
    }

    @Test
    public void bussinessLogRecordsChangedFields() throws Exception {
        MockHttpSession admin = login("admin");
        mvc.perform(get("/repairs/repairs_update/1").session(admin));
        call(admin, "/repairs/update", "id", "1", "companyNo", "1", "roadNo", "1", "repairsName", "车道控制器主板",
                "repairsQuantity", "7", "unitPrice", "1500").andExpect(jsonPath("$.code").value(200));
        // The expected message lists, after the id, only repairsQuantity going from 2.0 to 7.0 out
        // of the submitted fields.
        assertEquals("id=1; repairsQuantity: 2.0 -> 7.0",
                jdbc.queryForObject("select message from operation_log where logname = '修改备品备件'", String.class));

        // The add sends only three fields, and its log message lists exactly those in request
        // order. The delete logs repairsId=2 with userid 1 for admin.
        call(admin, "/repairs/add", "companyNo", "2", "roadNo", "3", "repairsName", "灯杆");
        call(admin, "/repairs/delete", "repairsId", "2");
        assertEquals("companyNo=2; roadNo=3; repairsName=灯杆",
                jdbc.queryForObject("select message from operation_log where logname = '新增备品备件'", String.class));
        assertEquals("repairsId=2", jdbc.queryForObject("select message from operation_log where logname = '删除备品备件'", String.class));
        assertEquals(1, (int) jdbc.queryForObject("select userid from operation_log where logname = '删除备品备件'", Integer.class));
        // unitPrice was never sent, so the stored row keeps it null.
        assertNull(jdbc.queryForObject("select unitPrice from bsrepairs where repairsName = '灯杆'", Double.class));
    }
}
