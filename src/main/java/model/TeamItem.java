/*
 * Holds one team for TeamAdapter. On a tap, the id, name and popup image link go out as intent
 * extras. The name and captain fill the row, and the name and team info are saved in
 * AppPreferences for TeamDetails to read.
 */
package model;

/**
 * One team row and what its details screen needs.
 */
public class TeamItem {
	private String id;
	private String name;
	private String captain;
	private String image;
	private String teamInfo;
	private String popupImageLink;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCaptain() {
		return captain;
	}

	public void setCaptain(String captain) {
		this.captain = captain;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getTeamInfo() {
		return teamInfo;
	}

	public void setTeamInfo(String teamInfo) {
		this.teamInfo = teamInfo;
	}

	public String getPopupImageLink() {
		return popupImageLink;
	}

	public void setPopupImageLink(String popupImageLink) {
		this.popupImageLink = popupImageLink;
	}
}
