/*
 * Exercises each basic-data and device module over HTTP: list with search, edit-page model, update
 * and, for some modules, add and delete. Each stored result is then confirmed by reading the table
 * through jdbc. Several tests pin that price updates write only the price, rate or quantity, while
 * posted names and units are ignored. Others trace how list filters combine the company/road and
 * class/subclass search pairs with the logged-in user's data scope. The last test checks whether
 * list rows gain name fields looked up from their number pairs.
 */
package com.allevex.mariframe;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasEntry;
import static org.hamcrest.Matchers.hasKey;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

/**
 * 基础数据与设备管理的各项操作，DataFilter 的分支与包装类的名称对照
 */
public class BasicManageTest extends BaseJunit {

    /**
     * queryForMap expects exactly one row and throws on zero or several, so callers always pass a
     * primary-key condition.
     */
    private Map<String, Object> row(String sql) {
        return jdbc.queryForMap(sql);
    }

    @Test
    public void laborAndMaterialPriceUpdateOnlyThePrice() throws Exception {
        MockHttpSession admin = login("admin");
        mvc.perform(get("/laborprice/laborprice_update/2").session(admin))
                .andExpect(model().attribute("laborprice", hasProperty("laborName", is("技工"))));
        // A new laborName is posted too; the next assertion shows the name stays as seeded and
        // only laborPrice is written.
        call(admin, "/laborprice/update", "id", "2", "laborPrice", "280", "laborName", "改名").andExpect(jsonPath("$.code").value(200));
        assertEquals("技工", row("select * from laborprice where id = 2").get("laborName"));
        // Read back as Double so the stored 280 compares equal to 280.0.
        assertEquals(280.0, jdbc.queryForObject("select laborPrice from laborprice where id = 2", Double.class));

        // Searching with only part of the name seeded at id 2 returns no rows.
        mvc.perform(get("/materialprice/list").session(admin).param("condition", "光纤")).andExpect(jsonPath("$", hasSize(0)));
        mvc.perform(get("/materialprice/materialprice_update/2").session(admin))
                .andExpect(model().attribute("materialprice", hasProperty("materialName", is("光纤跳线"))));
        call(admin, "/materialprice/update", "id", "2", "unitPrice", "40", "materialUnit", "箱");
        // The unit posted with the price is dropped: the seeded unit survives while unitPrice
        // becomes 40.
        assertEquals("根", row("select * from materialprice where id = 2").get("materialUnit"));
        assertEquals(40.0, jdbc.queryForObject("select unitPrice from materialprice where id = 2", Double.class));
    }

    @Test
    public void priceSearchEditAndRateUpdate() throws Exception {
        MockHttpSession admin = login("admin");
        // Three seeded price rows match this condition.
        mvc.perform(get("/price/list").session(admin).param("condition", "系数")).andExpect(jsonPath("$", hasSize(3)));
        mvc.perform(get("/price/price_update/2").session(admin)).andExpect(model().attribute("price", hasProperty("priceName", is("利润"))));
        // As with labor prices, only priceRate is written and the posted priceName is ignored.
        call(admin, "/price/update", "id", "2", "priceRate", "0.065", "priceName", "改名");
        assertEquals("利润", row("select * from price where id = 2").get("priceName"));
        assertEquals(0.065, jdbc.queryForObject("select priceRate from price where id = 2", Double.class));
    }

    @Test
    public void quotaSearchEditAndWholeRowUpdate() throws Exception {
        MockHttpSession admin = login("admin");
        // contains also fixes order, so the matching quotas must come back as numbers 4 then 5.
        mvc.perform(get("/quota/list").session(admin).param("condition", "摄像机")).andExpect(jsonPath("$[*].quotaNo", contains(4, 5)));
        // Here the model attribute is a map, hence hasEntry rather than hasProperty.
        mvc.perform(get("/quota/quota_update/5").session(admin)).andExpect(model().attribute("quota", hasEntry("quotaName", "摄像机检修")));
        // Unlike the price modules, quota update writes the posted name, unit and level as well.
        call(admin, "/quota/update", "id", "5", "quotaNo", "5", "quotaName", "摄像机年检", "quotaUnit", "台", "quotaLevel", "3", "quotaPrice", "90");
        // concat_ws joins the three columns with spaces, so one string comparison covers them all.
        assertEquals("摄像机年检 台 3", jdbc.queryForObject("select concat_ws(' ', quotaName, quotaUnit, quotaLevel) from quota where id = 5", String.class));
    }

    @Test
    public void relationshipByClassWithNames() throws Exception {
        // Two rows share device number 2001, and the first carries the subclass name resolved from
        // its class/subclass pair.
        mvc.perform(get("/relationship/list").session(login("admin")).param("classNoSearch", "200").param("subClassNoSearch", "201"))
                .andExpect(jsonPath("$[*].deviceNo", contains(2001, 2001)))
                .andExpect(jsonPath("$[0].deviceSubClassName").value("外场监控设备"));
    }

    @Test
    public void repairsAddEditUpdateDelete() throws Exception {
        MockHttpSession east = login("east");
        // The edit, update and delete steps below address the new repair as id 4; the list then
        // shows it after the repair already seeded on company 1, road 2.
        call(east, "/repairs/add", "companyNo", "1", "roadNo", "2", "repairsName", "电源模块", "repairsQuantity", "3", "unitPrice", "90");
        mvc.perform(get("/repairs/list").session(east).param("companyNoSearch", "1").param("roadNoSearch", "2"))
                .andExpect(jsonPath("$[*].repairsName", contains("光模块", "电源模块")));
        // The road name reaches the edit page as its own model attribute beside the repair object.
        mvc.perform(get("/repairs/repairs_update/4").session(east))
                .andExpect(model().attribute("roadName", "东二路段"))
                .andExpect(model().attribute("bsrepairs", hasProperty("repairsName", is("电源模块"))));
        // Only the id and one field are posted, and a partial update is still accepted with code
        // 200.
        call(east, "/repairs/update", "id", "4", "repairsQuantity", "5").andExpect(jsonPath("$.code").value(200));
        assertEquals(5.0, jdbc.queryForObject("select repairsQuantity from bsrepairs where id = 4", Double.class));
        // This delete takes the id as repairsId and answers the bare number 1, not a code object.
        call(east, "/repairs/delete", "repairsId", "4").andExpect(jsonPath("$").value(1));
        // With id 4 gone, the road-level user's unfiltered list holds only its own road's repair,
        // so scope cuts the list even without search parameters.
        mvc.perform(get("/repairs/list").session(login("eastroad"))).andExpect(jsonPath("$[*].repairsName", contains("车道控制器主板")));
    }

    @Test
    public void roadEditPageAndUpdate() throws Exception {
        MockHttpSession admin = login("admin");
        // The path segment joins the road id and company name with an underscore; the company name
        // comes back as a separate attribute.
        mvc.perform(get("/road/road_update/3_西部公路公司").session(admin))
                .andExpect(model().attribute("companyName", "西部公路公司"))
                .andExpect(model().attribute("road", hasProperty("roadName", is("西一路段"))));
        // Posting only id and kilometer changes the distance, while roadName keeps its seeded
        // value.
        call(admin, "/road/update", "id", "3", "kilometer", "121.5").andExpect(jsonPath("$.code").value(200));
        assertEquals("西一路段 121.5", jdbc.queryForObject("select concat_ws(' ', roadName, kilometer) from road where id = 3", String.class));
    }

    @Test
    public void devicetimeFilterEditUpdateDelete() throws Exception {
        MockHttpSession admin = login("admin");
        // Company 2, road 3 with class 0 and value 200 narrows the list to the single row id 8,
        // which also carries road and class names.
        mvc.perform(get("/devicetime/list").session(admin).param("companyNoSearch", "2").param("roadNoSearch", "3")
                        .param("classNoSearch", "0").param("subClassNoSearch", "200"))
                .andExpect(jsonPath("$[*].id", contains(8)))
                .andExpect(jsonPath("$[0].roadName").value("西一路段"))
                .andExpect(jsonPath("$[0].deviceClassName").value("监控系统"));
        mvc.perform(get("/devicetime/devicetime_update/8").session(admin))
                .andExpect(model().attribute("devicetime", hasEntry("deviceSubClassName", "外场监控设备")));
        call(admin, "/devicetime/update", "id", "8", "level1Time", "6").andExpect(jsonPath("$.code").value(200));
        // The form field level1Time lands in the column level_1_Time.
        assertEquals(6.0, jdbc.queryForObject("select level_1_Time from devicetime where id = 8", Double.class));
        // This delete takes the id in the path and answers a code object, unlike the delete
        // endpoints that return 1.
        call(admin, "/devicetime/delete/8").andExpect(jsonPath("$.code").value(200));
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from devicetime where id = 8", Integer.class));
    }

    @Test
    public void preparedeviceAddSearchEditUpdateDelete() throws Exception {
        MockHttpSession admin = login("admin");
        // Add answers 1, and the new row becomes id 3, the id the list, edit, update and delete
        // below use.
        call(admin, "/preparedevice/add", "preDeviceClassNo", "300", "preDeviceName", "光端机备机", "rate", "0.5", "unitPrice", "2000")
                .andExpect(jsonPath("$").value(1));
        mvc.perform(get("/preparedevice/list").session(admin).param("condition", "光端机备机")).andExpect(jsonPath("$[*].id", contains(3)));
        // hasEntry compares with the Double 2000.0, so the map must hold a floating-point value.
        mvc.perform(get("/preparedevice/preparedevice_update/3").session(admin))
                .andExpect(model().attribute("preparedevice", hasEntry("unitPrice", 2000.0)));
        call(admin, "/preparedevice/update", "id", "3", "rate", "0.75");
        assertEquals(0.75, jdbc.queryForObject("select rate from preparedevice where id = 3", Double.class));
        call(admin, "/preparedevice/delete", "preparedeviceId", "3").andExpect(jsonPath("$").value(1));
    }

    @Test
    public void roaddeviceFilterEditUpdate() throws Exception {
        MockHttpSession admin = login("admin");
        mvc.perform(get("/roaddevice/list").session(admin).param("classNoSearch", "500").param("subClassNoSearch", "501"))
                .andExpect(jsonPath("$[*].id", contains(7)))
                .andExpect(jsonPath("$[0].companyName").value("西部公路公司"))
                .andExpect(jsonPath("$[0].deviceSubClassName").value("隧道照明"));
        mvc.perform(get("/roaddevice/roaddevice_update/7").session(admin))
                .andExpect(model().attribute("roaddevice", hasEntry("roadName", "西一路段")));
        call(admin, "/roaddevice/update", "id", "7", "deviceQuantity", "120");
        assertEquals(120.0, jdbc.queryForObject("select deviceQuantity from roaddevice where id = 7", Double.class));
    }

    @Test
    public void specialprojectAddEditUpdateDelete() throws Exception {
        MockHttpSession east = login("east");
        call(east, "/specialproject/add", "companyNo", "1", "roadNo", "1", "projectName", "标志更换", "projectCost", "3000")
                .andExpect(jsonPath("$").value(1));
        // contains fixes the order: the seeded project comes first, then the one just added.
        mvc.perform(get("/specialproject/list").session(east).param("companyNoSearch", "1").param("roadNoSearch", "1"))
                .andExpect(jsonPath("$[*].projectName", contains("收费站改造", "标志更换")));
        mvc.perform(get("/specialproject/specialproject_update/4").session(east))
                .andExpect(model().attribute("specialproject", hasEntry("companyName", "东部公路公司")));
        call(east, "/specialproject/update", "id", "4", "projectCost", "3500");
        assertEquals(3500.0, jdbc.queryForObject("select projectCost from specialproject where id = 4", Double.class));
        call(east, "/specialproject/delete", "specialprojectId", "4").andExpect(jsonPath("$").value(1));
    }

    @Test
    public void updateWithoutIdChangesNothing() throws Exception {
        MockHttpSession admin = login("admin");
        // One update endpoint per module, each called the same way below.
        String[] urls = {"/laborprice/update", "/materialprice/update", "/price/update", "/quota/update", "/repairs/update",
                "/road/update", "/devicetime/update", "/preparedevice/update", "/roaddevice/update", "/specialproject/update"};
        for (String url : urls) {
            // No id is posted, so every endpoint must answer the generic error message; roadName x
            // lets the road table be checked afterwards.
            call(admin, url, "unitPrice", "1", "roadName", "x").andExpect(jsonPath("$.message").value("请求有错误"));
        }
        // No road row may carry the posted name, which confirms no update wrote anything.
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from road where roadName = 'x'", Integer.class));
    }

    @Test
    public void dataFilterBranchesAndScope() throws Exception {
        MockHttpSession admin = login("admin");
        // Without search parameters admin sees every seeded device row, and the expected order
        // 1–6, 8, 7 is not id order.
        mvc.perform(get("/roaddevice/list").session(admin)).andExpect(jsonPath("$[*].id", contains(1, 2, 3, 4, 5, 6, 8, 7)));
        // A zero company with value 1 covers both roads of company 1, since id 4 lies on road 2
        // (as the next request shows); together with the class filter this gives ids 1 and 4.
        mvc.perform(get("/roaddevice/list").session(admin).param("companyNoSearch", "0").param("roadNoSearch", "1")
                        .param("classNoSearch", "0").param("subClassNoSearch", "100"))
                .andExpect(jsonPath("$[*].id", contains(1, 4)));
        // A non-zero company narrows the list to that company's road 2.
        mvc.perform(get("/roaddevice/list").session(admin).param("companyNoSearch", "1").param("roadNoSearch", "2"))
                .andExpect(jsonPath("$[*].id", contains(4, 5)));
        // The company-level user with no filters sees only its own company's rows, 1 to 5.
        mvc.perform(get("/roaddevice/list").session(login("east"))).andExpect(jsonPath("$[*].id", contains(1, 2, 3, 4, 5)));
        // A road-level user asking for company 2 (zero then 2) gets an empty list, so scope wins
        // over the search.
        mvc.perform(get("/roaddevice/list").session(login("eastroad")).param("companyNoSearch", "0").param("roadNoSearch", "2"))
                .andExpect(jsonPath("$", hasSize(0)));
    }

    @Test
    public void warppersLeaveUnknownPairsUnnamed() throws Exception {
        // Road number 9 and classes 900/901 match no seeded names, so the name lookups find
        // nothing.
        jdbc.update("insert into roaddevice (companyNo, roadNo, deviceClassNo, deviceSubClassNo, deviceNo) values (1, 9, 900, 901, 9001)");
        // The row still comes back with its device number, but without the name keys a successful
        // lookup would add.
        mvc.perform(get("/roaddevice/list").session(login("admin")).param("classNoSearch", "900").param("subClassNoSearch", "901"))
                .andExpect(jsonPath("$[0]", not(hasKey("companyName"))))
                .andExpect(jsonPath("$[0]", not(hasKey("deviceClassName"))))
                .andExpect(jsonPath("$[0].deviceNo").value(9001));
    }
}
