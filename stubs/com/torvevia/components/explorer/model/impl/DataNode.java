// Stand-in for the explorer framework: only what this library calls.
package com.torvevia.components.explorer.model.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataNode {
	private String m_name;
	private int m_id;
	private String m_kind;
	private Map m_properties = new LinkedHashMap();

	public DataNode(final String name) {
		this.m_name = name;
	}

	public DataNode(final String name, final Integer id, final String kind) {
		this(name);
		this.m_id = id.intValue();
		this.m_kind = kind;
	}

	public int getID() {
		return this.m_id;
	}

	public void setID(final int id) {
		this.m_id = id;
	}

	public void setKind(final String kind) {
		this.m_kind = kind;
	}

	public String getName() {
		return this.m_name;
	}

	public void setName(final String name) {
		this.m_name = name;
	}

	public Map getProperties() {
		return this.m_properties;
	}

	public void addProperty(final String name, final String value) {
		this.m_properties.put(name, value);
	}
}
