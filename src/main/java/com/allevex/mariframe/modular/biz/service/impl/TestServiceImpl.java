/*
 * Copies test rows between two datasources: testBiz and testMariframe each read the row with id 1
 * through the mapper and insert it again under a new id, each inside a new transaction on its own
 * named datasource. testAll is the entry point that chains the two through the self reference.
 */
package com.allevex.mariframe.modular.biz.service.impl;

import com.allevex.mariframe.common.persistence.dao.TestMapper;
import com.allevex.mariframe.common.persistence.model.Test;
import com.allevex.mariframe.core.mutidatasource.annotion.DataSource;
import com.allevex.mariframe.modular.biz.service.ITestService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TestServiceImpl implements ITestService {
    @Autowired
    TestMapper testMapper;

    /**
     * Injected lazily, as a proxy to this same bean, so the bean can depend on itself without a
     * creation cycle.
     */
    @Autowired
    @Lazy
    ITestService self;

    @DataSource(name = "dataSourceBiz")
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    @Override
    public void testBiz() {
        // selectById returns null when no row has id 1, so setId on the next line would throw.
        Test test = testMapper.selectById(1);
        test.setId(22);
        test.insert();
    }

    @DataSource(name = "dataSourceMariframe")
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    @Override
    public void testMariframe() {
        Test test = testMapper.selectById(1);
        test.setId(33);
        test.insert();

    }

    /**
     * If testBiz throws, testMariframe never runs. Both run through the proxy, each in its own
     * transaction, so each one's @DataSource holds.
     */
    @Transactional
    @Override
    public void testAll() {
        self.testBiz();
        self.testMariframe();

    }


}
