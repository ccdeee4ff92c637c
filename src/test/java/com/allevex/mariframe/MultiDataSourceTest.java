/*
 * Starts the application with the second data source on, pointed at a separate biz database, and
 * checks that ITestService writes to the database chosen for each method. @Sql reloads the main
 * database, and loadBiz loads the same seed script into the biz database before each test, so both
 * start with the same rows. ids then reads each database over plain JDBC, outside the
 * application's routing, and compares the id lists.
 */
package com.allevex.mariframe;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.allevex.mariframe.modular.biz.service.ITestService;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ScriptUtils;
import org.springframework.test.context.jdbc.Sql;

/**
 * 多数据源开启时，@DataSource 的方法写入各自的库
 */
@SpringBootTest(properties = {
        "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/mariframe_test?createDatabaseIfNotExist=true",
        "mariframe.muti-datasource-open=true",
        "biz.datasource.url=" + MultiDataSourceTest.BIZ_URL})
@Sql("/sql/mariframe.sql")
public class MultiDataSourceTest {

    // A compile-time constant, so the class annotation can build its property string from it.
    static final String BIZ_URL = "jdbc:mariadb://127.0.0.1:3306/mariframe_biz_test?createDatabaseIfNotExist=true";

    // The main database needs no create flag here, because the application has already connected
    // to it with one.
    private static final String MAIN_URL = "jdbc:mariadb://127.0.0.1:3306/mariframe_test";

    @Autowired
    private ITestService testService;

    private static String ids(String url) throws Exception {
        // group_concat joins the ids in ascending order with commas, for example "1,22"; an empty
        // table yields SQL NULL, so getString returns null.
        try (Connection connection = DriverManager.getConnection(url, "root", "");
             ResultSet rs = connection.createStatement().executeQuery("select group_concat(id order by id) from test")) {
            rs.next();
            return rs.getString(1);
        }
    }

    @BeforeEach
    public void loadBiz() throws Exception {
        // @Sql runs only on the application's main data source, so the biz database is seeded by
        // hand.
        try (Connection connection = DriverManager.getConnection(BIZ_URL, "root", "")) {
            ScriptUtils.executeSqlScript(connection, new ClassPathResource("sql/mariframe.sql"));
        }
    }

    @Test
    public void eachMethodWritesItsOwnDatabase() throws Exception {
        testService.testBiz();
        testService.testMariframe();
        // Both databases keep seed id 1; testBiz adds id 22 to the biz database only and
        // testMariframe adds id 33 to the main one only.
        assertEquals("1,22", ids(BIZ_URL));
        assertEquals("1,33", ids(MAIN_URL));
    }

    @Test
    public void testAllWritesEachDatabaseInOneCall() throws Exception {
        // A single call must produce the same split as the two separate calls above.
        testService.testAll();
        assertEquals("1,22", ids(BIZ_URL));
        assertEquals("1,33", ids(MAIN_URL));
    }
}
