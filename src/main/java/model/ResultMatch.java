/*
 * Plain holder for one finished match, filled field by field through setters. ResultAdapter reads
 * it to build a row and to fill the extras that ResultDetails shows. Every field is a string and
 * starts null, so a row or screen that reads a field nobody set gets null.
 */
package model;

/**
 * One played match and its result; the date is year-month-day.
 */
public class ResultMatch {
	/**
	 * Sent as the ID extra when the row is tapped, and also shown in the row's match label, so
	 * "12" appears as "Match : 12".
	 */
	private String id;
	/**
	 * ResultAdapter splits this into parts, so "2020-12-01" shows as day "01" and month "DEC".
	 */
	private String date;
	private String time;
	private String team;
	private String team2;
	/**
	 * Shown in the row's team text, as team2 is shown in the second team text; the team field is
	 * not what that view shows.
	 */
	private String team1;
	private String team1ImageUrl;
	private String team2ImageUrl;
	private String image;
	private String winnerName;
	private String scoreBoard;
	/**
	 * Shown in the row's result text and sent as the result extra, for example "Bears won by 1".
	 */
	private String result;
	private String text1;
	private String text2;
	private String group;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTeam() {
		return team;
	}

	public void setTeam(String team) {
		this.team = team;
	}

	public String getTeam2() {
		return team2;
	}

	public void setTeam2(String team2) {
		this.team2 = team2;
	}

	public String getTeam1() {
		return team1;
	}

	public void setTeam1(String team1) {
		this.team1 = team1;
	}

	public String getTeam1ImageUrl() {
		return team1ImageUrl;
	}

	public void setTeam1ImageUrl(String team1ImageUrl) {
		this.team1ImageUrl = team1ImageUrl;
	}

	public String getTeam2ImageUrl() {
		return team2ImageUrl;
	}

	public void setTeam2ImageUrl(String team2ImageUrl) {
		this.team2ImageUrl = team2ImageUrl;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getWinnerName() {
		return winnerName;
	}

	public void setWinnerName(String winnerName) {
		this.winnerName = winnerName;
	}

	public String getScoreBoard() {
		return scoreBoard;
	}

	public void setScoreBoard(String scoreBoard) {
		this.scoreBoard = scoreBoard;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getText1() {
		return text1;
	}

	public void setText1(String text1) {
		this.text1 = text1;
	}

	public String getText2() {
		return text2;
	}

	public void setText2(String text2) {
		this.text2 = text2;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}
}
