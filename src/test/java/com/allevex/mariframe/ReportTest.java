/*
 * Checks the report views: the computed figures and names in their lists, the company/road and
 * class filters, the road-level user's scope, and the Excel exports. Downloads are parsed with
 * Apache POI and read at row index 4, the fifth row, where data starts below the template header.
 * One test points a controller's template directory at a missing folder through reflection and
 * restores it in finally, because the Spring test context and its beans are reused by later tests.
 * The last test inserts a new road with its own data and checks the database views' formulas
 * directly.
 */
package com.allevex.mariframe;

import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.allevex.mariframe.modular.show.controller.VSpecialprojectSummedController;

import java.io.ByteArrayInputStream;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * 报表视图的数字、过滤与数据范围，以及 Excel 导出
 */
public class ReportTest extends BaseJunit {

    /**
     * Report lists whose rows carry a roadNo, used by the scope test.
     */
    private static final String[] COMPANY_ROAD_LISTS = {"/vRoaddeviceCostfinal/list", "/vCostClassify/list",
            "/showRepairsSummed/list", "/vSpecialprojectSummed/list", "/vRoaddevicePPSumCost/list",
            "/vPreparedeviceSummed/list", "/vAll/list"};

    @Autowired
    private VSpecialprojectSummedController specialprojectSummedController;

    @Test
    public void listsShowSeededFiguresWithNames() throws Exception {
        MockHttpSession admin = login("admin");
        // 63700 = 10700 normal + 3000 repairs + 50000 special projects, the figure the
        // special-project export shows for the same road.
        mvc.perform(get("/vAll/list").session(admin))
                .andExpect(jsonPath("$[0].roadName").value("东一路段"))
                .andExpect(jsonPath("$[0].nomalCost").value(10700.0))
                .andExpect(jsonPath("$[0].repairsCost").value(3000.0))
                .andExpect(jsonPath("$[0].summedAll").value(63700.0));
        mvc.perform(get("/vCostsumUnitprice/list").session(admin).param("classNoSearch", "0").param("subClassNoSearch", "100"))
                .andExpect(jsonPath("$[0].deviceSubClassName").value("车道收费设备"))
                .andExpect(jsonPath("$[0].level2Cost").value(75.0))
                .andExpect(jsonPath("$[0].level3Cost").value(200.0));
        // One device row; yearCost is ten times yearCostUnitPrice here: 590 × 10 = 5900.
        mvc.perform(get("/vRoaddeviceCostfinal/list").session(admin).param("companyNoSearch", "1").param("roadNoSearch", "1")
                        .param("classNoSearch", "100").param("subClassNoSearch", "101"))
                .andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].yearCostUnitPrice").value(590.0))
                .andExpect(jsonPath("$[0].yearCost").value(5900.0));
        // A zero company with value 2 selects company 2, which has one road and so one row.
        mvc.perform(get("/vPreparedeviceSummed/list").session(admin).param("companyNoSearch", "0").param("roadNoSearch", "2"))
                .andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].summed").value(8400.0));
    }

    @Test
    public void roadUserSeesOnlyOwnRoadInEveryReport() throws Exception {
        MockHttpSession road = login("eastroad");
        for (String url : COMPANY_ROAD_LISTS) {
            // everyItem also passes on an empty list, so this only pins that no row from another
            // road appears.
            mvc.perform(get(url).session(road)).andExpect(jsonPath("$[*].roadNo", everyItem(is(1))));
        }
    }

    @Test
    public void downloadsFillTemplateFromFifthRow() throws Exception {
        MockHttpSession admin = login("admin");
        // Each array holds the column of a text cell, its expected text, the expected number and
        // that number's column, all on row index 4; entries are checked independently, so Map.of
        // ordering does not matter.
        Map<String, Object[]> expected = Map.of(
                "/vCostsumUnitprice/download", new Object[]{3, "车道控制器", 75.0, 7},
                "/vRoaddeviceCostfinal/download", new Object[]{5, "车道控制器", 5900.0, 16},
                "/vCostClassify/download", new Object[]{2, "东一路段", 10700.0, 11},
                "/showRepairsSummed/download", new Object[]{2, "东一路段", 3000.0, 3},
                "/vSpecialprojectSummed/download", new Object[]{2, "东一路段", 50000.0, 3},
                "/vAll/download", new Object[]{2, "东一路段", 63700.0, 6},
                "/export/download", new Object[]{2, "东一路段", 63700.0, 6});
        for (Map.Entry<String, Object[]> entry : expected.entrySet()) {
            byte[] body = mvc.perform(get(entry.getKey()).session(admin)).andReturn().getResponse().getContentAsByteArray();
            try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(body))) {
                Sheet sheet = workbook.getSheetAt(0);
                Object[] cell = entry.getValue();
                // getStringCellValue throws if the cell is numeric, so the name column must be
                // text.
                assertEquals(cell[1], sheet.getRow(4).getCell((Integer) cell[0]).getStringCellValue(), entry.getKey());
                Cell figure = sheet.getRow(4).getCell((Integer) cell[3]);
                assertEquals((Double) cell[2], figure.getNumericCellValue(), 0.001, entry.getKey());
            }
        }
        // For the road-level user the summary export ends at row index 4, so it holds one data
        // row.
        byte[] cut = mvc.perform(get("/vAll/download").session(login("eastroad"))).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(cut))) {
            assertEquals(4, workbook.getSheetAt(0).getLastRowNum());
        }
    }

    @Test
    public void downloadWithoutTemplateAnswersAnError() throws Exception {
        // The template directory now points at a folder that does not exist, so the workbook
        // cannot be loaded.
        ReflectionTestUtils.setField(specialprojectSummedController, "dir", "missing/");
        try {
            // Without an attachment header and with code 610, the error comes back as JSON instead
            // of a file.
            mvc.perform(get("/vSpecialprojectSummed/download").session(login("admin")))
                    .andExpect(header().doesNotExist("Content-disposition"))
                    .andExpect(jsonPath("$.code").value(610));
        } finally {
            // Puts back the normal directory so later tests sharing the controller bean can still
            // export.
            ReflectionTestUtils.setField(specialprojectSummedController, "dir", "excel/");
        }
    }

    /**
     * 一个新路段：两个等级的定额、维护次数、储备比例、备件与工程都由这里给出
     */
    @Test
    public void viewFormulasOnNewRoad() throws Exception {
        // Company 2 gets road 9, which the seed does not use, so every view row for roadNo 9 comes
        // from this test.
        jdbc.update("insert into road (companyNo, roadNo, roadName) values (2, 9, '测试路段')");
        jdbc.update("insert into quota (quotaNo, quotaName, quotaLevel, quotaPrice) values (90, 'a', 2, 40), (91, 'b', 4, 300)");
        // The system column multiplies each quota price: 0.5 for quota 90 (level 2, price 40) and
        // 2 for quota 91 (level 4, price 300).
        jdbc.update("insert into relationship (deviceClassNo, deviceSubClassNo, deviceNo, deviceName, system, quotaNo)"
                + " values (700, 701, 7001, '灭火器', 0.5, 90), (700, 701, 7001, '灭火器', 2, 91)");
        jdbc.update("insert into roaddevice (companyNo, roadNo, deviceClassNo, deviceSubClassNo, deviceNo, deviceName, deviceQuantity)"
                + " values (2, 9, 700, 701, 7001, '灭火器', 30)");
        jdbc.update("insert into devicetime (companyNo, roadNo, deviceClassNo, deviceSubClassNo, deviceNo, level_2_Time, level_4_Time)"
                + " values (2, 9, 700, 701, 7001, 3, 0.5)");
        jdbc.update("insert into preparedevice (preDeviceClassNo, preDeviceName, rate, unitPrice) values (700, '灭火器备品', 0.1, 50)");
        jdbc.update("insert into specialproject (companyNo, roadNo, projectName, projectCost) values (2, 9, 'x', 1000), (2, 9, 'y', 500)");

        // 单价：二级 0.5 × 40 = 20，四级 2 × 300 = 600；年度单价 20 × 3 + 600 × 0.5 = 360；年度费用 360 × 30
        assertEquals(10800.0, jdbc.queryForObject("select sum700 from v_cost_classify where roadNo = 9", Double.class));
        // Only class 700 devices sit on this road, so the road total equals its class 700 sum.
        assertEquals(10800.0, jdbc.queryForObject("select sumall from v_cost_classify where roadNo = 9", Double.class));
        // 储备：30 × 0.1 × 50
        assertEquals(150.0, jdbc.queryForObject("select summed from v_preparedevice_summed where roadNo = 9", Double.class), 1e-9);
        // There are no repairs yet, and the view still gives 0 rather than no value.
        assertEquals(0.0, jdbc.queryForObject("select summed from show_repairs_summed where roadNo = 9", Double.class));
        // 12300 = 10800 maintenance + 150 reserve + 1000 + 500 projects + 0 repairs.
        assertEquals(12300.0, jdbc.queryForObject("select summed_all from v_all where roadNo = 9", Double.class));

        // 4 × 25 = 100, added through the controller so the view picks it up from bsrepairs.
        call(login("admin"), "/repairs/add", "companyNo", "2", "roadNo", "9", "repairsName", "压力表",
                "repairsQuantity", "4", "unitPrice", "25");
        assertEquals(100.0, jdbc.queryForObject("select summed from show_repairs_summed where roadNo = 9", Double.class));
        assertEquals(100.0, jdbc.queryForObject("select repairsCost from v_all where roadNo = 9", Double.class));
        // The summary grows by exactly the 100 in repairs, from 12300 to 12400.
        assertEquals(12400.0, jdbc.queryForObject("select summed_all from v_all where roadNo = 9", Double.class));
    }
}
