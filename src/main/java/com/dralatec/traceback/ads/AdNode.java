package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdNode {
	private ModuleConfig definition;
	private AdNode parent;



	public AdNode(
			ModuleConfig moduleConfig,
			AdNode parent) {

		this.definition = moduleConfig;
		this.parent = parent;
	}


	public final String getId() {
		return definition.getIdentifier();
	}


	public final AdNode getParent() {
		return parent;
	}

	public final List<String> getFields() {
		List<String> tags = new ArrayList<String>(definition.getTags());
		if (parent != null) {
			tags.addAll(parent.getFields());
		}
		return tags;
	}


	public final List<AdEvent> getEvents() {
		List<AdEvent> entries = new ArrayList<AdEvent>(definition.getEntries());
		if (parent != null) {
			entries.addAll(parent.getEvents());
		}
		return entries;
	}


	public final JSONObject findField(String key) {
		AdNode node = this;
		do {
			JSONObject flags = node.definition.getSettingsByKey().get(key);
			if (flags != null) {
				return flags;
			}
			node = node.parent;
		} while (node != null);
		return null;
	}


	public final FunctionDefinition findFunction(String key) {
		AdNode node = this;
		do {
			FunctionDefinition item = node.definition.getItemsByKey().get(key);
			if (item != null) {
				return item;
			}
			node = node.parent;
		} while (node != null);
		return null;
	}

	public AdNode() {}
}
