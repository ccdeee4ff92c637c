/*
 * Contract for two single-datasource test writes and one call that chains them.
 */
package com.allevex.mariframe.modular.biz.service;

public interface ITestService {

    void testBiz();

    void testMariframe();

    void testAll();

}
