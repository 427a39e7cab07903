/*
 * Describes one merchant entry decoded from JSON by Gson, with each field tied to its JSON key by
 * @SerializedName and the nested voice object decoded into VoiceDTO. Gson or the setters fill the
 * fields, and the getters read them back. PlaymateListData uses this type as its ListData element.
 * No field has an initializer, so absent reference fields stay null and absent numbers stay zero.
 */
package com.example.malllibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * merchants
 */
public class MerchantsBean {
	@SerializedName("content")
	private String content;
	@SerializedName("cover")
	private String cover;
	@SerializedName("detailImages")
	private List<String> detailImages;
	@SerializedName("feedBackCount")
	private int feedBackCount;
	@SerializedName("gender")
	private String gender;
	@SerializedName("playmateUserId")
	private String playmateUserId;
	/**
	 * JSON number decoded as a double, so a value such as 9.9 keeps its fraction. A missing key
	 * leaves 0.0, which cannot be told apart from a real zero.
	 */
	@SerializedName("previewItemAmount")
	private double previewItemAmount;
	@SerializedName("previewItemUnit")
	private String previewItemUnit;
	@SerializedName("projectType")
	private String projectType;
	@SerializedName("tags")
	private List<String> tags;
	@SerializedName("title")
	private String title;
	@SerializedName("voice")
	private VoiceDTO voice;
	/**
	 * A missing key leaves 0, so an absent status reads the same as a status of zero.
	 */
	@SerializedName("workStatus")
	private int workStatus;

	public String getContent() {
		return content;
	}

	public String getCover() {
		return cover;
	}

	public List<String> getDetailImages() {
		return detailImages;
	}

	public int getFeedBackCount() {
		return feedBackCount;
	}

	public String getGender() {
		return gender;
	}

	public String getPlaymateUserId() {
		return playmateUserId;
	}

	public double getPreviewItemAmount() {
		return previewItemAmount;
	}

	/**
	 * Only this getter and getProjectType turn null into an empty string, so their results can be
	 * used without a null check. Every other getter may return null.
	 */
	public String getPreviewItemUnit() {
		return previewItemUnit == null ? "" : previewItemUnit;
	}

	/**
	 * The substitution happens only on read: setProjectType(null) still stores null, and this
	 * getter then returns an empty string.
	 */
	public String getProjectType() {
		return projectType == null ? "" : projectType;
	}

	public List<String> getTags() {
		return tags;
	}

	public String getTitle() {
		return title;
	}

	public VoiceDTO getVoice() {
		return voice;
	}

	public int getWorkStatus() {
		return workStatus;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setDetailImages(List<String> detailImages) {
		this.detailImages = detailImages;
	}

	public void setFeedBackCount(int feedBackCount) {
		this.feedBackCount = feedBackCount;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setPlaymateUserId(String playmateUserId) {
		this.playmateUserId = playmateUserId;
	}

	public void setPreviewItemAmount(double previewItemAmount) {
		this.previewItemAmount = previewItemAmount;
	}

	public void setPreviewItemUnit(String previewItemUnit) {
		this.previewItemUnit = previewItemUnit;
	}

	public void setProjectType(String projectType) {
		this.projectType = projectType;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVoice(VoiceDTO voice) {
		this.voice = voice;
	}

	public void setWorkStatus(int workStatus) {
		this.workStatus = workStatus;
	}

	/**
	 * Nested voice object. duration is kept as the String sent in the JSON, so any numeric use
	 * must parse it first.
	 */
	public static class VoiceDTO {
		@SerializedName("duration")
		private String duration;
		@SerializedName("url")
		private String url;

		public String getDuration() {
			return duration;
		}

		public String getUrl() {
			return url;
		}

		public void setDuration(String duration) {
			this.duration = duration;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
}
