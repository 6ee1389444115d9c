R = src/main/java/org/BribeMex/VR1/R.java
ids = awk '/class /{t=$$(NF-1)} /=0x/{print t"."$$NF}' $(1) | sort

all:
	mkdir -p target/gen
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
		--java target/gen -o target/VR1.apk target/res.zip
	javac -d target/classes $(R)

# every id of the committed R must be the one aapt2 gives
test: all
	$(call ids,$(R)) > target/want
	$(call ids,target/gen/org/BribeMex/VR1/R.java) > target/got
	diff target/want target/got
	@echo "ids: $$(wc -l < target/want) passed, 0 failed"

.PHONY: all test
