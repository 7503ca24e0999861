/*
 * Plain holder for one scheduled match, set through setters and read by ScheduleAdapter. The
 * adapter lays out a row from it and, on a tap, copies the teams, date, time and group into the
 * extras for ScheduleDetails. UpcomingMatch extends it without adding fields, so both adapters and
 * the test helper that fills matches work on either type. All fields are strings and stay null
 * until set.
 */
package model;

/**
 * One scheduled match; the date is year-month-day.
 */
public class ScheduleMatch {
	/**
	 * ScheduleAdapter needs three parts here: "2020-03-07" gives day "07" and month "MAR" through
	 * monthName(3), while "2020-03" makes getView throw ArrayIndexOutOfBoundsException.
	 */
	private String date;
	private String time;
	/**
	 * Shown after a label, so "1" appears as "Match : 1".
	 */
	private String matchNumber;
	private String team;
	private String team1;
	private String team2;
	private String team1Id;
	private String team2Id;
	/**
	 * Both image URLs are loaded into the row's team images; an image that fails to load leaves
	 * the default_ drawable in its place.
	 */
	private String team1ImageUrl;
	private String team2ImageUrl;
	private String image;
	private String winnerName;
	private String scoreBoard;
	private String result;
	private String text1;
	private String text2;
	private String buttonStatus;
	private String resultData;
	/**
	 * Sent as the group extra to ScheduleDetails, which shows it as given.
	 */
	private String group;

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

	public String getMatchNumber() {
		return matchNumber;
	}

	public void setMatchNumber(String matchNumber) {
		this.matchNumber = matchNumber;
	}

	public String getTeam() {
		return team;
	}

	public void setTeam(String team) {
		this.team = team;
	}

	public String getTeam1() {
		return team1;
	}

	public void setTeam1(String team1) {
		this.team1 = team1;
	}

	public String getTeam2() {
		return team2;
	}

	public void setTeam2(String team2) {
		this.team2 = team2;
	}

	public String getTeam1Id() {
		return team1Id;
	}

	public void setTeam1Id(String team1Id) {
		this.team1Id = team1Id;
	}

	public String getTeam2Id() {
		return team2Id;
	}

	public void setTeam2Id(String team2Id) {
		this.team2Id = team2Id;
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

	public String getButtonStatus() {
		return buttonStatus;
	}

	public void setButtonStatus(String buttonStatus) {
		this.buttonStatus = buttonStatus;
	}

	public String getResultData() {
		return resultData;
	}

	public void setResultData(String resultData) {
		this.resultData = resultData;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}
}
