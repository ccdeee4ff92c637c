package com.allevex.mariframe.modular.basic.service.impl;

import com.allevex.mariframe.modular.basic.service.IRelationshipService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class RelationshipServiceImpl implements IRelationshipService {

}
